/*
 * Checks scanning a gallery picture, started from the camera screen's button or the drawer's
 * scan-image row. Both start a GET_CONTENT request for images. pick answers it with a file URI,
 * and the app reads that file through MediaStore.Images.Media.getBitmap. The custom shadow here
 * decodes the real file, so zxing sees the code that was drawn into it. A found code opens its
 * result and saves it to history. A picture without one shows the not-found toast and leaves the
 * camera screen live.
 */
package com.qr.barcode.scanner.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import app.ui.result.ResultFragment;

import com.google.zxing.BarcodeFormat;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;
import com.qrsk.qrscanner.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * A picture from the gallery, picked with the camera screen's button or the drawer's "Scan image"
 * row: a code in it opens its result, none gives the "barcode not found" message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PictureScanTest.ShadowImagesMedia.class)
public class PictureScanTest {

    /** Reads the picture as the framework does; Robolectric's own shadow answers a blank bitmap. */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowImagesMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // openInputStream on a file URI reads the file; try-with-resources closes the stream
            // even if decoding fails.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @After
    public void noFrames() {
        // Clears the camera picture one of these tests sets, so it cannot reach later tests.
        System.clearProperty("qrscanner.camera.image");
    }


    /** The user picks the file in the gallery the app has just opened. */
    private static void pick(MainActivity activity, File picture) {
        // Takes the pending start-for-result the app just made; it must be a GET_CONTENT for any
        // image type, or the pick is not what the app asked for.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        // Sends the result back under the app's own request code with the file URI as data, as a
        // gallery app would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    private static boolean resultShows(MainActivity activity, String text) throws InterruptedException {
        // Waits for a result screen showing exactly this text, since decoding runs off the main
        // thread.
        return TestApp.waitFor(() -> activity.codeScreenNavigator.currentFragment instanceof ResultFragment
                && text.equals(((ResultFragment) activity.codeScreenNavigator.currentFragment).presenter.currentItem.text));
    }

    @Test
    public void theGalleryButtonOpensTheCodeInThePicture() throws Exception {
        MainActivity activity = TestApp.start();
        activity.codeScreenNavigator.cameraFragment.binding.openGallery.performClick();
        pick(activity, TestApp.codeImage("https://example.com/picked", BarcodeFormat.QR_CODE));

        assertTrue(resultShows(activity, "https://example.com/picked"));
        // A picked code is saved to history just as a live scan is.
        assertEquals(1, activity.barcodeRepository.history.load().size());
    }

    @Test
    public void theDrawerScanImageRowOpensTheCodeInThePicture() throws Exception {
        MainActivity activity = TestApp.start();
        TestApp.openRow(activity, TestApp.ROW_SCAN_IMAGE);
        // An EAN-8 value with a valid check digit: (1+3+5+7)×3 + (2+4+6) = 48 + 12 = 60, so the
        // check digit is 0. This shows the picture path reads more formats than QR.
        pick(activity, TestApp.codeImage("12345670", BarcodeFormat.EAN_8));

        assertTrue(resultShows(activity, "12345670"));
        assertEquals(1, activity.barcodeRepository.history.load().size());
    }

    @Test
    public void aPictureWithoutCodeSaysNotFoundAndLiveScanningGoesOn() throws Exception {
        File blank = TestApp.blankImage();
        // The camera also shows the blank picture, so live scanning cannot open a result while the
        // gallery picks are checked.
        System.setProperty("qrscanner.camera.image", blank.getPath());
        MainActivity activity = TestApp.start();
        String notFound = activity.getString(R.string.barcode_not_found);

        TestApp.openRow(activity, TestApp.ROW_SCAN_IMAGE);
        pick(activity, blank);
        assertTrue(TestApp.waitFor(() -> notFound.equals(ShadowToast.getTextOfLatestToast())));
        // The toast record is reset so the second check waits for a new toast, not the first one.
        ShadowToast.reset();

        activity.codeScreenNavigator.cameraFragment.binding.openGallery.performClick();
        pick(activity, blank);
        assertTrue(TestApp.waitFor(() -> notFound.equals(ShadowToast.getTextOfLatestToast())));
        // A failed picture scan leaves the camera screen current, with no result pushed.
        assertTrue(activity.codeScreenNavigator.currentFragment instanceof CameraFragment);

        // Putting a code in view now shows that live scanning kept running after the failed
        // picture scans.
        System.setProperty("qrscanner.camera.image", TestApp.codeImage("live again", BarcodeFormat.QR_CODE).getPath());
        assertTrue(resultShows(activity, "live again"));
    }
}
