/*
 * Checks the path from camera frame to result screen. With the system property set, the camera
 * shows that picture. Each frame goes to CameraFragment.analyze, which decodes it with zxing and
 * opens a ResultFragment once the same value has been seen three times. Opening a result saves the
 * item to the history repository and plays the beep if the beep setting is on. The second test
 * calls analyze directly with hand-made frames to count sightings exactly.
 */
package com.qr.barcode.scanner.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import app.history.model.BarcodeItem;
import app.screen.BitmapHolder;
import app.ui.result.ResultFragment;

import com.google.zxing.BarcodeFormat;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;
import com.qrsk.qrscanner.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** Live scan: the camera's frames go to zxing; a value seen three times opens its result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveScanTest {

    @After
    public void noFrames() {
        // Cleared so later tests do not start with a code already in view.
        System.clearProperty("qrscanner.camera.image");
    }

    private static String resultText(MainActivity activity) {
        return ((ResultFragment) activity.codeScreenNavigator.currentFragment).presenter.currentItem.text;
    }

    @Test
    public void aCodeInViewOpensItsResultWithTheBeepAndAnotherOpensAfterComingBack() throws Exception {
        System.setProperty("qrscanner.camera.image", TestApp.codeImage("first code", BarcodeFormat.QR_CODE).getPath());
        MainActivity activity = TestApp.start();
        CameraFragment camera = activity.codeScreenNavigator.cameraFragment;

        // The first code opens its result after the repeated sightings, without any call from the
        // test; waitFor polls until it does.
        assertTrue(TestApp.waitFor(() -> activity.codeScreenNavigator.currentFragment instanceof ResultFragment));
        assertEquals("first code", resultText(activity));
        ResultFragment result = (ResultFragment) activity.codeScreenNavigator.currentFragment;
        // The result view holds the captured bitmap, which must be a real image, with a width
        // above zero.
        assertTrue(((BitmapHolder) result.view).bitmap.getWidth() > 0);
        assertTrue(shadowOf(camera.soundPool).wasResourcePlayed(R.raw.beep));
        // The decoded value is saved to history exactly once, although the frame was decoded more
        // than once.
        List<BarcodeItem> history = activity.barcodeRepository.history.load();
        assertEquals(1, history.size());
        assertEquals("first code", history.get(0).text);

        // The picture changes before going back, so returning to the camera must start a fresh
        // count and open the new value.
        System.setProperty("qrscanner.camera.image", TestApp.codeImage("second code", BarcodeFormat.QR_CODE).getPath());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(TestApp.waitFor(() -> activity.codeScreenNavigator.currentFragment instanceof CameraFragment));
        assertTrue(TestApp.waitFor(() -> activity.codeScreenNavigator.currentFragment instanceof ResultFragment));
        assertEquals("second code", resultText(activity));
        // The second result adds a second history entry rather than replacing the first.
        assertEquals(2, activity.barcodeRepository.history.load().size());
    }

    /** A frame of the given picture, as the camera hands it to the analyzer. */
    private static ImageProxy frame(File picture) {
        // The file is decoded once; every use of this frame returns the same Bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath());
        return new ImageProxy() {
            @Override
            public void close() {
            }

            @Override
            public ImageInfo getImageInfo() {
                // An ImageInfo whose one method returns 0.
                return () -> 0;
            }

            @Override
            public Bitmap toBitmap() {
                // The analyzer takes its pixels from toBitmap, so this alone carries the picture.
                return bitmap;
            }
        };
    }

    @Test
    public void aValueOpensOnItsThirdSightingOnlyAndWithoutBeepWhenBeepIsOff() throws Exception {
        MainActivity activity = TestApp.start();
        // The beep setting is switched off in the same preferences the app reads; commit stores it
        // before the first frame is analyzed.
        activity.settingsStore.preferences.preferences.edit().putBoolean("key_beep", false).commit();
        CameraFragment camera = activity.codeScreenNavigator.cameraFragment;
        File picture = TestApp.codeImage("seen thrice", BarcodeFormat.QR_CODE);

        camera.analyze(frame(picture));
        camera.analyze(frame(picture));
        // After two sightings nothing has opened and nothing is saved; idle flushes any posted
        // navigation first, so this is not a timing pass.
        TestApp.idle();
        assertTrue(activity.codeScreenNavigator.currentFragment instanceof CameraFragment);
        assertTrue(activity.barcodeRepository.history.load().isEmpty());

        // The third sighting of the same value opens its result, and since the beep is off, no
        // sound plays.
        camera.analyze(frame(picture));
        TestApp.idle();
        assertEquals("seen thrice", resultText(activity));
        assertFalse(shadowOf(camera.soundPool).wasResourcePlayed(R.raw.beep));
    }
}
