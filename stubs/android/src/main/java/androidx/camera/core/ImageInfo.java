/*
 * Stand-in for the CameraX ImageInfo interface, written for this project: facts about one frame.
 */
package androidx.camera.core;

public interface ImageInfo {

    /** How far the frame must be turned clockwise to stand upright. */
    int getRotationDegrees();
}
