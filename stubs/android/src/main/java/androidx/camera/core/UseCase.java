/*
 * Stand-in for the CameraX UseCase base class, written for this project: what can be bound to the
 * camera (Preview, ImageAnalysis).
 */
package androidx.camera.core;

public abstract class UseCase {

    UseCase() {
    }
}
