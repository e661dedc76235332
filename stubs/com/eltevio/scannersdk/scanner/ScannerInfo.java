// Stand-in of the scanner SDK (the device is not here): only the members that scantest calls.
package com.eltevio.scannersdk.scanner;

/** Describes one scanner of the device. */
public class ScannerInfo {
    private final ScannerType type;

    ScannerInfo(ScannerType type) {
        this.type = type;
    }

    public ScannerType getType() {
        return type;
    }
}
