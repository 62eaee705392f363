/*
 * Stand-in for the ML Kit InputImage, written for this project (ML Kit's decoder is native code
 * that does not run on a JVM). fromMediaImage copies the pixels of an RGBA_8888 android.media.Image
 * (what the CameraX stand-in gives) as ARGB ints, which the barcode scanner stand-in reads. The
 * rotation is not kept: the stand-in's frames come upright.
 */
package com.google.mlkit.vision.common;

import android.graphics.PixelFormat;
import android.media.Image;

import java.nio.ByteBuffer;

public class InputImage {

    private final int[] argbPixels;
    private final int width;
    private final int height;

    private InputImage(int[] argbPixels, int width, int height) {
        this.argbPixels = argbPixels;
        this.width = width;
        this.height = height;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        if (image.getFormat() != PixelFormat.RGBA_8888) {
            throw new IllegalArgumentException("Only RGBA_8888 images are supported, not format " + image.getFormat());
        }
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * rowStride + x * pixelStride;
                int r = buffer.get(i) & 0xff;
                int g = buffer.get(i + 1) & 0xff;
                int b = buffer.get(i + 2) & 0xff;
                int a = buffer.get(i + 3) & 0xff;
                argb[y * width + x] = a << 24 | r << 16 | g << 8 | b;
            }
        }
        return new InputImage(argb, width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The pixels, row after row, as ARGB ints (the stand-in's own accessor for the scanner). */
    public int[] getArgbPixels() {
        return argbPixels;
    }
}
