/*
 * Checks what the app does after a start when no app-open ad arrives. The lifecycle provider is
 * set up first so the manager hears the app come to the front. TestApp.start then opens
 * MainActivity, which makes the manager ask for an ad. The test reads the manager's state from the
 * BaseApplication: the current activity, no ad ready, and a retry count on its load callback. The
 * camera screen must still be showing, so the failed loads do not hold up the app.
 */
package com.qr.barcode.scanner.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.qr.barcode.scanner.basic.BaseApplication;
import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app-open ad: asked for when the app comes to the front; none is served, so it retries. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Test
    public void noAdIsServedSoTheLoadIsRetriedThreeTimesAndTheAppRuns() throws Exception {
        // A device creates the manifest's providers at start, Robolectric only when one is asked
        // for: the lifecycle-process provider is what reports the app coming to the front.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.qrsk.qrscanner.lifecycle-process");
        MainActivity activity = TestApp.start();
        // The manager belongs to the application object, so the one built at start is read here; a
        // fresh instance would have seen no activity and made no loads.
        AppOpenManager manager = ((BaseApplication) RuntimeEnvironment.getApplication()).appOpenManager;

        assertSame(activity, manager.currentActivity);
        // The ad is unavailable because every load failed, not because none was made; the retry
        // count below shows the loads took place.
        assertFalse(manager.isAdAvailable());
        // The first failure and each of the three retries went to the one callback of the start.
        assertEquals(3, manager.loadCallback.getClass().getField("retryCount").getInt(manager.loadCallback));
        // Ad failures must not block navigation: the scanner's camera screen is still the
        // navigator's current fragment.
        assertTrue(activity.codeScreenNavigator.currentFragment instanceof CameraFragment);
    }
}
