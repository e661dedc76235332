/*
 * Drives MainActivity under Robolectric through its lifecycle and through touches on the scan
 * button, then reads the shown text. Before each test, openFromLauncher starts the activity as the
 * launcher would and takes the first scanner from ScannerManager, the same object the activity
 * should hold, so a test can put a symbol in view and check the connection. Scanner results are
 * posted to the main looper, which runs them only when a test idles it, and idleFor also advances
 * the clock for delayed posts.
 */
package com.eltevio.scantest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.TextView;

import com.eltevio.scannersdk.scanner.Scanner;
import com.eltevio.scannersdk.scanner.ScannerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Scanner scanner;

    @Before
    public void openFromLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.eltevio.scantest");
        // Fails early if the launch intent names an activity other than MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so each test begins with
        // the activity shown and, as scannerIsConnectedOnlyWhileShown expects, the scanner
        // connected.
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        ScannerManager manager = ScannerManager.getInstance(activity);
        scanner = manager.getScanner(manager.getScannerInfoList().get(0));
    }

    private boolean touch(int action) {
        Button button = activity.findViewById(R.id.button_scan);
        // Sends one event at (0, 0) with time 0; the result is whether the button consumed it.
        return button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private String shownText() {
        return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
    }

    @Test
    public void screenShowsButtonAndTextAndTakesSoftwareScanner() {
        assertEquals("Scan", ((Button) activity.findViewById(R.id.button_scan)).getText().toString());
        assertEquals("", shownText());
        assertSame(scanner, activity.scanner);
    }

    @Test
    public void scannerIsConnectedOnlyWhileShown() {
        assertTrue(scanner.isConnected());
        controller.pause();
        assertFalse(scanner.isConnected());
        controller.resume();
        assertTrue(scanner.isConnected());
    }

    @Test
    public void holdingTheButtonShowsTheDecodedSymbolAndReleasingStopsTheScan() {
        scanner.setSymbolInView("4901234567894");
        assertTrue(touch(MotionEvent.ACTION_DOWN));
        // A result for a symbol in view is posted without delay, so one idle() delivers it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4901234567894", shownText());

        scanner.setSymbolInView(null);
        // This scan would time out after 2000 ms; the release must stop it, so after idling 2000
        // ms the text stays the earlier symbol instead of Timeout.
        touch(MotionEvent.ACTION_DOWN);
        assertTrue(touch(MotionEvent.ACTION_UP));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("4901234567894", shownText());
    }

    @Test
    public void scanWithNoSymbolShowsTimeoutAfterTheDecodeTimeout() {
        scanner.setSymbolInView(null);
        touch(MotionEvent.ACTION_DOWN);
        // 1999 ms is one short of the 2000 ms decode timeout, so nothing shows yet; the next 1 ms
        // reaches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals("", shownText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("Timeout", shownText());
    }

    @Test
    public void touchesWhileNotConnectedAreConsumedAndStartNothing() {
        controller.pause();
        scanner.setSymbolInView("4901234567894");
        // While paused the scanner is disconnected, yet the touch is still consumed; after
        // resuming, idling shows no result, so the press started no scan.
        assertTrue(touch(MotionEvent.ACTION_DOWN));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", shownText());
    }
}
