/*
 * Part of the CameraX stand-in, written for this project: the camera device, which this host does
 * not have. The camera "sees" a picture file: system property lunapro.camera_frame names a PNG or
 * JPEG. While the camera is open (ProcessCameraProvider opens it while a lifecycle it is bound to
 * is started), it reads that picture, again whenever the file or the setting changes, decoding it
 * with BitmapFactory, and gives it as frames to the bound use cases: a Preview gets each new
 * picture, an ImageAnalysis analyzer one frame at a time, the next one about 100 ms after the last
 * one was closed. Without the setting or a readable picture there are no frames; the camera looks
 * again every 100 ms. Frames come upright (rotation 0).
 * It is a back camera. It has a flash unit when the device declares FEATURE_CAMERA_FLASH, and its
 * torch is the torch of the device's first camera (CameraManager.setTorchMode).
 */
package androidx.camera.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.Image;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FrameCamera implements Camera {

    public static final String FRAME_PROPERTY = "lunapro.camera_frame";
    private static final long FRAME_INTERVAL_MS = 100;

    private static final ScheduledExecutorService frames = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "camera-frames");
        thread.setDaemon(true);
        return thread;
    });

    /** A decoded picture file. */
    private static final class Picture {
        final String path;
        final long modified;
        final long length;
        final Bitmap bitmap;
        final ByteBuffer rgba;

        Picture(String path, long modified, long length, Bitmap bitmap, ByteBuffer rgba) {
            this.path = path;
            this.modified = modified;
            this.length = length;
            this.bitmap = bitmap;
            this.rgba = rgba;
        }
    }

    private final Context context;
    private final Set<UseCase> useCases = new LinkedHashSet<>();
    private boolean open;
    private ScheduledFuture<?> nextFrame;
    /** The frame the analyzer has and has not closed yet. */
    private FrameProxy frameOut;
    private Picture picture;

    private final CameraInfo cameraInfo = new CameraInfo() {
        @Override
        public boolean hasFlashUnit() {
            return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        }
    };

    private final CameraControl cameraControl = new CameraControl() {
        @Override
        public void enableTorch(boolean torch) {
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                String[] ids = cameraManager.getCameraIdList();
                if (ids.length > 0) {
                    cameraManager.setTorchMode(ids[0], torch);
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    };

    public FrameCamera(Context context) {
        this.context = context;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    @Override
    public CameraControl getCameraControl() {
        return cameraControl;
    }

    public synchronized void attach(UseCase useCase) {
        useCases.add(useCase);
    }

    public synchronized void detach(UseCase useCase) {
        useCases.remove(useCase);
        if (useCase instanceof ImageAnalysis && frameOut != null && frameOut.analysis == useCase) {
            frameOut = null;
            schedule(FRAME_INTERVAL_MS);
        }
    }

    /** Starts or stops the frames. */
    public synchronized void setOpen(boolean open) {
        if (this.open == open) {
            return;
        }
        this.open = open;
        if (open) {
            schedule(0);
        } else if (nextFrame != null) {
            nextFrame.cancel(false);
            nextFrame = null;
        }
    }

    private synchronized void schedule(long delayMs) {
        if (open && nextFrame == null) {
            nextFrame = frames.schedule(this::frame, delayMs, TimeUnit.MILLISECONDS);
        }
    }

    private void frame() {
        Picture last;
        synchronized (this) {
            last = picture;
        }
        Picture current = readPicture(last);
        synchronized (this) {
            nextFrame = null;
            if (!open) {
                return;
            }
            picture = current;
            if (current != null) {
                for (UseCase useCase : useCases) {
                    if (useCase instanceof Preview) {
                        ((Preview) useCase).showFrame(current.bitmap);
                    }
                }
                if (frameOut == null) {
                    for (UseCase useCase : useCases) {
                        if (useCase instanceof ImageAnalysis) {
                            FrameProxy frame = new FrameProxy((ImageAnalysis) useCase, new FrameImage(
                                    current.bitmap.getWidth(), current.bitmap.getHeight(), current.rgba));
                            ((ImageAnalysis) useCase).analyze(frame);
                            // The next frame is scheduled when this one is closed.
                            frameOut = frame;
                            return;
                        }
                    }
                }
            }
            if (frameOut == null) {
                schedule(FRAME_INTERVAL_MS);
            }
        }
    }

    private synchronized void frameClosed(FrameProxy frame) {
        if (frameOut == frame) {
            frameOut = null;
            schedule(FRAME_INTERVAL_MS);
        }
    }

    /** The picture named by the setting: last when the file has not changed, null when there is none. */
    private static Picture readPicture(Picture last) {
        String path = System.getProperty(FRAME_PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        long modified = file.lastModified();
        long length = file.length();
        if (last != null && last.path.equals(path) && last.modified == modified && last.length == length) {
            return last;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        ByteBuffer rgba = ByteBuffer.allocate(argb.length * 4);
        for (int pixel : argb) {
            rgba.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel).put((byte) (pixel >>> 24));
        }
        rgba.rewind();
        return new Picture(path, modified, length, bitmap, rgba);
    }

    /** One frame given to an analyzer. */
    private final class FrameProxy implements ImageProxy {

        final ImageAnalysis analysis;
        private final FrameImage image;

        FrameProxy(ImageAnalysis analysis, FrameImage image) {
            this.analysis = analysis;
            this.image = image;
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            return () -> 0;
        }

        @Override
        public void close() {
            frameClosed(this);
        }
    }
}
