/*
 * Starts the app and checks that it opens on the camera screen, that the drawer has eight rows,
 * and that each row opens the expected screen. It also checks that the share row sends the store
 * link. The first test renders the started activity's window into a PNG at the path given by the
 * "screenshot" system property, with target/start.png as the default. NATIVE graphics mode makes
 * Robolectric draw real pixels for that image.
 */
package com.qr.barcode.scanner.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;
import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;
import com.qr.barcode.scanner.ui.history.HistoryFragment;
import com.qr.barcode.scanner.ui.setting.SettingFragment;
import com.qrsk.qrscanner.R;

import app.create.fragment.MyQrFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the app opens on the camera screen, its drawer shows the rows, and each row opens its
 * screen. The first screen is written to the PNG the system property "screenshot" names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Measures and lays out the whole decor view at a fixed size, draws it onto an ARGB bitmap and
     * writes that bitmap as a PNG.
     */
    private static void writeScreen(MainActivity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(path);
        // The absolute file is used so that a relative path still has a parent directory to
        // create.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void startsOnTheCameraScreenAndEachDrawerRowOpensItsScreen() throws Exception {
        MainActivity activity = TestApp.start();

        assertTrue(activity.codeScreenNavigator.currentFragment instanceof CameraFragment);
        assertTrue(activity.codeScreenNavigator.cameraFragment.isResumed());
        writeScreen(activity, System.getProperty("screenshot", "target/start.png"));

        RecyclerView sidebar = activity.findViewById(R.id.sidebar);
        // Eight drawer rows, one for each ROW_ constant used in this class.
        assertEquals(8, sidebar.getAdapter().getItemCount());
        assertTrue(TestApp.openRow(activity, TestApp.ROW_FAVORITES) instanceof FavoriteFragment);
        assertTrue(TestApp.openRow(activity, TestApp.ROW_HISTORY) instanceof HistoryFragment);
        assertTrue(TestApp.openRow(activity, TestApp.ROW_MY_QR) instanceof MyQrFragment);
        assertTrue(TestApp.openRow(activity, TestApp.ROW_CREATE_QR) instanceof FragmentTypeCodes);
        assertTrue(TestApp.openRow(activity, TestApp.ROW_SETTING) instanceof SettingFragment);
        // Opening a row also sets the action bar title; the setting screen is checked here.
        assertEquals(activity.getString(R.string.setting), activity.getSupportActionBar().getTitle());
        // Going back to the scan row returns to the camera screen.
        assertTrue(TestApp.openRow(activity, TestApp.ROW_SCAN) instanceof CameraFragment);
    }

    @Test
    public void theShareRowSendsTheShareTextWithTheStoreLink() {
        MainActivity activity = TestApp.start();
        TestApp.openRow(activity, TestApp.ROW_SHARE);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        // The text is the share_text string, a space, and the store details link built from the
        // app's package name.
        assertEquals(activity.getString(R.string.share_text)
                        + " https://play.google.com/store/apps/details?id=com.qrsk.qrscanner",
                intent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
