// Stand-in of the scanner SDK (the device is not here): only the members that scantest calls.
package com.eltevio.scannersdk.scanner;

/** Receives a scan's result on the main thread. */
public interface BarcodeEventListener {
    void onReadData(ReadData readData);

    void onTimeout();
}
