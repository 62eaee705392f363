/*
 * Stand-in for the CameraX Camera interface, written for this project: the handle returned by
 * ProcessCameraProvider.bindToLifecycle. Implemented by FrameCamera.
 */
package androidx.camera.core;

public interface Camera {

    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
