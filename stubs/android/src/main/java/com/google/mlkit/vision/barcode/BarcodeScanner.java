/*
 * Stand-in for the ML Kit BarcodeScanner, written for this project (ML Kit's decoder is native code
 * that does not run on a JVM). process() decodes the image with ZXing on the calling thread (the
 * app's analyzer thread): every barcode found (QR codes and the other formats ZXing reads) becomes
 * a Barcode holding its text. The returned task has succeeded with the list, empty when the image
 * holds no readable barcode. It holds no native resources, so close() has nothing to release.
 */
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.List;

public class BarcodeScanner {

    BarcodeScanner() {
    }

    public Task<List<Barcode>> process(InputImage image) {
        try {
            return new ScanTask<>(decode(image), null);
        } catch (RuntimeException e) {
            return new ScanTask<>(null, e);
        }
    }

    public void close() {
    }

    private static List<Barcode> decode(InputImage image) {
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), image.getArgbPixels())));
        List<Barcode> barcodes = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap)) {
                barcodes.add(new Barcode(result.getText()));
            }
        } catch (NotFoundException e) {
            // No readable barcode in this image.
        }
        return barcodes;
    }
}
