/*
 * Stand-in for the CameraX CameraSelector, written for this project. Says which lens a use case
 * wants; the app asks only for the back lens, and the stand-in camera (FrameCamera) is a back
 * camera, so every selector finds it.
 */
package androidx.camera.core;

public final class CameraSelector {

    public static final int LENS_FACING_BACK = 1;

    private CameraSelector() {
    }

    public static final class Builder {

        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
