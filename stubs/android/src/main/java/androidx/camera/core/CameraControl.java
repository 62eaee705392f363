/*
 * Stand-in for the CameraX CameraControl interface, written for this project: turns the camera's
 * torch on or off.
 */
package androidx.camera.core;

public interface CameraControl {

    void enableTorch(boolean torch);
}
