// Stand-in of the scanner SDK (the device is not here): only the members that scantest calls.
package com.eltevio.scannersdk.scanner;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** The device's scanners: one software scanner. */
public class ScannerManager {
    private static ScannerManager instance;

    private final ScannerInfo softwareScannerInfo = new ScannerInfo(ScannerType.SOFTWARE_SCANNER);
    private final Scanner softwareScanner = new Scanner();

    public static synchronized ScannerManager getInstance(Context context) {
        if (instance == null) {
            instance = new ScannerManager();
        }
        return instance;
    }

    public List<ScannerInfo> getScannerInfoList() {
        return Collections.singletonList(softwareScannerInfo);
    }

    public Scanner getScanner(ScannerInfo scannerInfo) {
        return scannerInfo == softwareScannerInfo ? softwareScanner : null;
    }
}
