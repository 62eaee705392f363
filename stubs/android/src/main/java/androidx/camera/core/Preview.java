/*
 * Stand-in for the CameraX Preview use case, written for this project. Once bound, it hands each
 * new picture of the stand-in camera to its surface provider (a PreviewView's), on the main thread.
 * The target aspect ratio and rotation are accepted and not applied: the frames are the picture as
 * it is.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public final class Preview extends UseCase {

    /** Where the preview frames go; PreviewView gives one. */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    private SurfaceProvider surfaceProvider;
    /** The last frame given to the surface provider. */
    private Bitmap shown;

    private Preview() {
    }

    public synchronized void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        shown = null;
    }

    /** Called by the camera for each frame; the surface provider gets only frames it has not had. */
    synchronized void showFrame(Bitmap frame) {
        SurfaceProvider provider = surfaceProvider;
        if (provider == null || frame == shown) {
            return;
        }
        shown = frame;
        new Handler(Looper.getMainLooper()).post(() -> provider.onFrame(frame));
    }

    public static final class Builder {

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
