/*
 * Stand-in for the CameraX CameraSelector, written for this project. Says which lens a use case
 * wants; the stand-in camera (FrameCamera) is a back camera, so only a selector that requires no
 * lens or the back lens finds it.
 */
package androidx.camera.core;

public final class CameraSelector {

    public static final int LENS_FACING_BACK = 1;

    /** The required lens, or null when any lens will do. */
    final Integer lensFacing;

    private CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    public static final class Builder {

        private Integer lensFacing;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
