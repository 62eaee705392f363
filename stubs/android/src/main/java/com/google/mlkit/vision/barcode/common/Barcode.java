/*
 * Stand-in for the ML Kit Barcode, written for this project: one barcode found in an image, with
 * the text it encodes.
 */
package com.google.mlkit.vision.barcode.common;

public class Barcode {

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
