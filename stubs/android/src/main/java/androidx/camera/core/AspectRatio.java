/*
 * Stand-in for the CameraX AspectRatio constants, written for this project (CameraX cannot run
 * here: there is no camera). The stand-in camera gives its picture as it is, whatever ratio is
 * asked for.
 */
package androidx.camera.core;

public final class AspectRatio {

    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
