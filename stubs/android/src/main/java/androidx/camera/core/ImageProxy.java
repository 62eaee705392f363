/*
 * Stand-in for the CameraX ImageProxy interface, written for this project: one camera frame handed
 * to an ImageAnalysis analyzer. The analyzer must close it; the camera sends no further frame until
 * then.
 */
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy {

    Image getImage();

    ImageInfo getImageInfo();

    void close();
}
