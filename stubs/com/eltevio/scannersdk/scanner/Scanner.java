// Stand-in of the scanner SDK (the device is not here): only the members that scantest calls.
package com.eltevio.scannersdk.scanner;

import android.os.Handler;
import android.os.Looper;

/**
 * A scanner that decodes the symbol put in view with {@link #setSymbolInView(String)}, the
 * stand-in's only input.
 */
public class Scanner {
    /** Milliseconds a scan waits for a symbol, as ReadOption's default decodeTimeout. */
    static final long DECODE_TIMEOUT = 2000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BarcodeEventListener listener;
    private boolean connected;
    private String symbolInView;
    private Runnable pendingResult;

    public void setSymbolInView(String text) {
        symbolInView = text;
    }

    public void init() {
        connected = true;
    }

    public void deinit() {
        stopScan();
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addBarcodeEventListener(BarcodeEventListener listener) {
        this.listener = listener;
    }

    public void removeBarcodeEventListener() {
        listener = null;
    }

    /** Decodes the symbol in view, or times out when there is none. */
    public void startScan() {
        stopScan();
        final String text = symbolInView;
        pendingResult = new Runnable() {
            @Override
            public void run() {
                pendingResult = null;
                if (listener == null) {
                    return;
                }
                if (text == null) {
                    listener.onTimeout();
                } else {
                    listener.onReadData(new ReadData(text));
                }
            }
        };
        mainHandler.postDelayed(pendingResult, text == null ? DECODE_TIMEOUT : 0);
    }

    /** Ends the scan; no result comes after it. */
    public void stopScan() {
        if (pendingResult != null) {
            mainHandler.removeCallbacks(pendingResult);
            pendingResult = null;
        }
    }
}
