// Stand-in of the scanner SDK (the device is not here): only the members that scantest calls.
package com.eltevio.scannersdk.scanner;

/** One decoded symbol. */
public class ReadData {
    private final String text;

    ReadData(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
