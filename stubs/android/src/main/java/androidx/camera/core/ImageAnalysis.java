/*
 * Stand-in for the CameraX ImageAnalysis use case, written for this project. Once bound and given
 * an analyzer, it passes the stand-in camera's frames to the analyzer on the analyzer's executor,
 * one at a time: the next frame comes after the analyzer has closed the last one. The target aspect
 * ratio and rotation are accepted and not applied: the frames are the picture as it is.
 */
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Hands the frame to the analyzer on its executor (the app sets the analyzer before binding). */
    synchronized void analyze(ImageProxy frame) {
        Analyzer target = analyzer;
        executor.execute(() -> target.analyze(frame));
    }

    public static final class Builder {

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
