// Stand-in of the scanner SDK (the device is not here): only the members that scantest calls.
package com.eltevio.scannersdk.scanner;

public enum ScannerType {
    SOFTWARE_SCANNER
}
