/*
 * Stand-in for the ML Kit BarcodeScanning entry point, written for this project: gives a barcode
 * scanner (see BarcodeScanner) that looks for barcodes of every format.
 */
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
