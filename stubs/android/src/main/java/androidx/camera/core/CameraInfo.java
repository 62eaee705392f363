/*
 * Stand-in for the CameraX CameraInfo interface, written for this project: what the camera has.
 */
package androidx.camera.core;

public interface CameraInfo {

    boolean hasFlashUnit();
}
