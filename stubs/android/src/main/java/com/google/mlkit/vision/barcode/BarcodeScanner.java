/*
 * Stand-in for the ML Kit BarcodeScanner, written for this project (ML Kit's decoder is native code
 * that does not run on a JVM). process() decodes the image with ZXing on a background thread:
 * every barcode found (QR codes and the other formats ZXing reads) becomes a Barcode holding its
 * text. The task succeeds with the list, empty when the image holds no readable barcode.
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BarcodeScanner {

    private static final ExecutorService decoder = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "barcode-scanner");
        thread.setDaemon(true);
        return thread;
    });

    BarcodeScanner() {
    }

    public Task<List<Barcode>> process(InputImage image) {
        ScanTask<List<Barcode>> task = new ScanTask<>();
        decoder.execute(() -> {
            try {
                task.setResult(decode(image));
            } catch (RuntimeException e) {
                task.setException(e);
            }
        });
        return task;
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
