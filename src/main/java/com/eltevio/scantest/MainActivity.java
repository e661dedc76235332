/*
 * Picks the first software scanner that the scanner manager reports and starts or stops it as the
 * scan button is pressed and released. Each decoded value, or a timeout notice, is shown in the
 * text view. The activity is added as the barcode listener and the scanner is initialised in
 * onResume, then torn down in onPause. If no software scanner exists, the scanner field stays null
 * and every lifecycle and touch step passes over it.
 */
package com.eltevio.scantest;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltevio.scannersdk.scanner.BarcodeEventListener;
import com.eltevio.scannersdk.scanner.ReadData;
import com.eltevio.scannersdk.scanner.Scanner;
import com.eltevio.scannersdk.scanner.ScannerInfo;
import com.eltevio.scannersdk.scanner.ScannerManager;
import com.eltevio.scannersdk.scanner.ScannerType;

import java.util.List;

public class MainActivity extends AppCompatActivity implements BarcodeEventListener {

    ScannerManager scannerManager;
    Scanner scanner;
    boolean isScanning;
    Button scan;
    TextView barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        scan = findViewById(R.id.button_scan);
        barcode = findViewById(R.id.textView1);

        scannerManager = ScannerManager.getInstance(this);
        List<ScannerInfo> scannerInfos = scannerManager.getScannerInfoList();

        // Only the first SOFTWARE_SCANNER entry is used; the break stops the search once it is
        // found.
        for (ScannerInfo scannerInfo : scannerInfos) {
            if (scannerInfo.getType() == ScannerType.SOFTWARE_SCANNER) {
                scanner = scannerManager.getScanner(scannerInfo);
                break;
            }
        }

        // A touch listener is used rather than a click listener so that scanning runs only while
        // the button is held: ACTION_DOWN starts and ACTION_UP stops. Returning true consumes
        // every event, even when the scanner is missing.
        scan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // No software scanner may have been found
                if (scanner == null || scanner.isConnected() == false) {
                    return true;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    scanner.startScan();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    scanner.stopScan();
                }
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The listener is added before init, and onPause undoes both in reverse order.
        if (null != scanner) {
            scanner.addBarcodeEventListener(this);
            scanner.init();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        if (null != scanner) {
            scanner.deinit();
            scanner.removeBarcodeEventListener();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != scanner) {
            scanner.deinit();

            // Here deinit runs again, and the listener is removed only if the scanner still
            // reports itself connected.
            if (scanner.isConnected()) {
                scanner.removeBarcodeEventListener();
            }
        }
    }

    @Override
    public void onReadData(ReadData readData) {
        barcode.setText(readData.getText());
    }

    @Override
    public void onTimeout() {
        barcode.setText("Timeout");
    }
}
