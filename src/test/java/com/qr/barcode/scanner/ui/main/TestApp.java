/*
 * Starts MainActivity under Robolectric the way a launcher would and gives tests the handles to
 * drive it. start fixes external storage to one temp folder for the whole run, writes the rating
 * flag to the preferences named after the package, grants the camera permission and runs the
 * activity through setup before draining the main looper. openRow and waitFor both rely on idle,
 * which runs the tasks queued on the main looper, so a test reads the UI only after queued work
 * has run. codeImage and blankImage write PNG files for tests to hand to the scanner.
 */
package com.qr.barcode.scanner.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.qrsk.qrscanner.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/** Starts the app as a user does and drives it: the drawer rows, the main looper, waiting. */
public final class TestApp {
    /**
     * Adapter positions of the drawer rows; openRow clicks the view holder at this position, so
     * the values must follow the drawer's order.
     */
    public static final int ROW_SCAN = 0, ROW_SCAN_IMAGE = 1, ROW_FAVORITES = 2, ROW_HISTORY = 3,
            ROW_MY_QR = 4, ROW_CREATE_QR = 5, ROW_SETTING = 6, ROW_SHARE = 7;

    private static Path externalStorage;

    private TestApp() {
    }

    /**
     * One external storage for the whole run: AppPaths and FileProvider keep the folder they see
     * first, so every test must see the same one.
     */
    public static void useOneExternalStorage() throws IOException {
        if (externalStorage == null) {
            externalStorage = Files.createTempDirectory("external-storage");
        }
        // Set on every call, not only the first, so each test points the shadow environment at the
        // same folder again.
        ShadowEnvironment.setExternalStorageDirectory(externalStorage);
    }

    /** The launcher activity, started with the camera permission granted, by a user who has rated. */
    public static MainActivity start() {
        return start(true);
    }

    /** Unrated, the app asks for a rating at start (MainActivity, ReviewFlowListener). */
    public static MainActivity start(boolean rated) {
        try {
            useOneExternalStorage();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Application application = RuntimeEnvironment.getApplication();
        // commit writes the flag before the activity is built below; true means the user has
        // already rated.
        application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean("isAlreadyRating", rated).commit();
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of the drawer and returns the screen shown then. */
    public static Fragment openRow(MainActivity activity, int row) {
        RecyclerView sidebar = activity.findViewById(R.id.sidebar);
        // The row must be laid out: findViewHolderForAdapterPosition gives null otherwise and this
        // line throws.
        sidebar.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Runs the navigation the click queued, so currentFragment is the new screen.
        idle();
        return activity.codeScreenNavigator.currentFragment;
    }

    /** Idles the main looper until the condition holds, for work that other threads finish. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds with 25 ms sleeps give up after about 5 seconds plus idling time; false means
        // the condition never held.
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    /** A PNG file holding the given code, as a user's picture or the camera's view would. */
    public static File codeImage(String text, BarcodeFormat format) throws Exception {
        return png(new BarcodeEncoder().encodeBitmap(text, format, 400, 400));
    }

    /** A PNG file of a white picture, which holds no code. */
    public static File blankImage() throws Exception {
        // A new ARGB_8888 bitmap is transparent, so it is painted white to give a plain picture.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return png(bitmap);
    }

    private static File png(Bitmap bitmap) throws Exception {
        File file = File.createTempFile("code-image", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // try-with-resources closes the stream before the file is returned, so readers see the
            // whole PNG; PNG ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
