/*
 * Part of the CameraX stand-in, written for this project: the android.media.Image of one frame of
 * the stand-in camera. It holds the decoded pixels of the picture in one RGBA_8888 plane (4 bytes a
 * pixel, red, green, blue, alpha; rows one after another), which InputImage.fromMediaImage reads.
 */
package androidx.camera.core;

import android.graphics.PixelFormat;
import android.media.Image;

import java.nio.ByteBuffer;

final class FrameImage extends Image {

    private final int width;
    private final int height;
    private final Plane[] planes;

    FrameImage(int width, int height, ByteBuffer rgba) {
        this.width = width;
        this.height = height;
        ByteBuffer buffer = rgba.asReadOnlyBuffer();
        this.planes = new Plane[]{new Plane() {
            @Override
            public int getRowStride() {
                return width * 4;
            }

            @Override
            public int getPixelStride() {
                return 4;
            }

            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        }};
    }

    @Override
    public int getFormat() {
        return PixelFormat.RGBA_8888;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public long getTimestamp() {
        return 0;
    }

    // Abstract in the framework class (not public API there).
    public int getTransform() {
        return 0;
    }

    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        return planes;
    }

    @Override
    public void close() {
        // Nothing to release: the pixels belong to the camera's picture.
    }
}
