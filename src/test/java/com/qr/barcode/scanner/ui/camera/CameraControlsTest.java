/*
 * Drives the camera screen's controls through their views and checks the CameraFragment state
 * behind them. Timed effects run on Robolectric's paused main looper, so idleFor moves its clock
 * forward by a set span. Held zoom buttons, the scan line's blinking and the tap-to-focus log all
 * depend on that clock. Zoom is read from the bound camera's zoom state and compared with the seek
 * bar, which must track it. The last test sets the camera's picture through the system property
 * and checks that live scanning stops while the drawer is open.
 */
package com.qr.barcode.scanner.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.core.view.GravityCompat;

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
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The camera screen's controls: flash, lens, zoom, focus, the scan line and the drawer pause. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraControlsTest {

    @After
    public void noFrames() {
        // The property names the picture the camera frames show; it is cleared after each test so
        // a later test does not start on a code left by an earlier one.
        System.clearProperty("qrscanner.camera.image");
    }

    private static void idleFor(long millis) {
        // Runs every main-looper task due within the given span and leaves later ones queued, so a
        // test can stop a repeating task partway through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event at (10, 10) with the same down and event time; the views under
        // test act on the action alone.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    private static float zoom(CameraFragment camera) {
        // The linear zoom runs from 0 to 1, and the seek bar shows it as 0 to 100.
        return camera.camera.getCameraInfo().getZoomState().getValue().getLinearZoom();
    }

    private static void slide(CameraFragment camera, int progress) {
        SeekBar seekBar = camera.binding.seekBar;
        // Calls the listener directly with fromUser true, the way a drag would; the test does not
        // set the progress first. For example, 35 must give a linear zoom of 0.35.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, progress, true);
    }

    private static int icon(CameraFragment camera) {
        // Reads which drawable resource the flash button's icon was made from, so the icon can be
        // checked along with torchEnabled.
        return shadowOf(camera.binding.switchFlash.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void flashTurnsOnAndOffWithItsIconAndSwitchingTheLensRebindsWithTheTorchOff() {
        CameraFragment camera = TestApp.start().codeScreenNavigator.cameraFragment;

        camera.binding.switchFlash.performClick();
        assertTrue(camera.torchEnabled);
        assertEquals(R.drawable.ic_flash, icon(camera));
        camera.binding.switchFlash.performClick();
        assertFalse(camera.torchEnabled);
        assertEquals(R.drawable.ic_no_flash, icon(camera));

        // The torch is turned on and the zoom set to 0.40 before the lens switch, so the test can
        // see that the switch resets both.
        camera.binding.switchFlash.performClick();
        slide(camera, 40);
        Camera back = camera.camera;
        camera.binding.rotateCamera.performClick();
        assertEquals(CameraSelector.LENS_FACING_FRONT, camera.lensFacing);
        // A new Camera object shows the use cases were bound again for the front lens, not just
        // flipped in place.
        assertNotSame(back, camera.camera);
        assertEquals(0F, zoom(camera), 0F);
        assertEquals(0, camera.binding.seekBar.getProgress());
        assertFalse(camera.torchEnabled);
        assertEquals(R.drawable.ic_no_flash, icon(camera));
        camera.binding.rotateCamera.performClick();
        assertEquals(CameraSelector.LENS_FACING_BACK, camera.lensFacing);
    }

    /** A held button steps the zoom by 0.01 until it is let go (UP or CANCEL). */
    private static float hold(CameraFragment camera, View button, int release) {
        // Measures the change over one hold. The button is held for 300 ms, then released with UP
        // or CANCEL as given.
        float before = zoom(camera);
        touch(button, MotionEvent.ACTION_DOWN);
        idleFor(300);
        touch(button, release);
        // The 200 ms after release lets any step already queued run, so the value read next is
        // final.
        idleFor(200);
        float after = zoom(camera);
        idleFor(1000);
        // A second later nothing has changed, which proves the release stopped the repeating step.
        assertEquals(after, zoom(camera), 0F);
        // The change must be a whole number of 0.01 steps: for example 0.35 to 0.39 gives 4, not
        // 3.7.
        assertEquals(Math.round((after - before) * 100), (after - before) * 100, 0.01F);
        return after - before;
    }

    @Test
    public void theSliderAndTheHeldButtonsZoom() {
        CameraFragment camera = TestApp.start().codeScreenNavigator.cameraFragment;

        slide(camera, 35);
        assertEquals(0.35F, zoom(camera), 0.001F);
        // Holding for 300 ms must give at least two 0.01 steps, so the step repeats while held and
        // does not fire only once.
        assertTrue(hold(camera, camera.binding.zoomPlus, MotionEvent.ACTION_UP) >= 0.02F);
        // The seek bar must follow zoom changes from the buttons, to within one unit of rounding:
        // a zoom of 0.38 should show as progress 38.
        assertEquals(Math.round(zoom(camera) * 100), camera.binding.seekBar.getProgress(), 1);
        assertTrue(hold(camera, camera.binding.zoomMinus, MotionEvent.ACTION_CANCEL) <= -0.02F);
        assertTrue(hold(camera, camera.binding.zoomPlus, MotionEvent.ACTION_CANCEL) >= 0.02F);
    }

    @Test
    public void zoomStaysBetweenZeroAndOne() {
        CameraFragment camera = TestApp.start().codeScreenNavigator.cameraFragment;

        // Starting at 0.02, a one-second hold on minus would go well below zero if nothing stopped
        // it; the zoom must end at exactly 0.
        slide(camera, 2);
        touch(camera.binding.zoomMinus, MotionEvent.ACTION_DOWN);
        idleFor(1000);
        touch(camera.binding.zoomMinus, MotionEvent.ACTION_UP);
        assertEquals(0F, zoom(camera), 0F);

        // From 0.98 a hold on plus must stop at exactly 1, and the seek bar must reach its maximum
        // of 100.
        slide(camera, 98);
        touch(camera.binding.zoomPlus, MotionEvent.ACTION_DOWN);
        idleFor(1000);
        touch(camera.binding.zoomPlus, MotionEvent.ACTION_UP);
        assertEquals(1F, zoom(camera), 0F);
        assertEquals(100, camera.binding.seekBar.getProgress());
    }

    @Test
    public void aTapFocusesAndTheScanLineBlinks() {
        MainActivity activity = TestApp.start();
        CameraFragment camera = activity.codeScreenNavigator.cameraFragment;

        // A DOWN followed by an UP on the preview is a tap, and the app logs "focus" under the tag
        // "lol" when it focuses.
        touch(camera.binding.previewView, MotionEvent.ACTION_DOWN);
        touch(camera.binding.previewView, MotionEvent.ACTION_UP);
        TestApp.idle();
        assertTrue(ShadowLog.getLogsForTag("lol").stream().anyMatch(log -> log.msg.equals("focus")));

        View line = camera.binding.redLine;
        // The scan line switches between alpha 0 and 0.8 every 600 ms. Whichever phase it is in
        // now, the next one makes the sum 0.8 and the product 0.
        float alpha = line.getAlpha();
        idleFor(600);
        assertEquals(0.8F, alpha + line.getAlpha(), 0.001F);
        assertEquals(0F, alpha * line.getAlpha(), 0F);
        idleFor(600);
        assertEquals(alpha, line.getAlpha(), 0.001F);

        // Leaving the camera screen stops the blinking.
        TestApp.openRow(activity, TestApp.ROW_HISTORY);
        // Opening the history row must remove the blink task from the fragment's handler, so it
        // does not keep running off screen.
        assertFalse(camera.handler.hasCallbacks(camera.blinkRunnable));
    }

    @Test
    public void liveScanningPausesWhileTheDrawerIsOpen() throws Exception {
        // A blank picture first, so nothing is decoded before the drawer opens.
        System.setProperty("qrscanner.camera.image", TestApp.blankImage().getPath());
        MainActivity activity = TestApp.start();

        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        // The code appears only once the drawer is open. Thirty rounds of idling and 50 ms sleeps
        // give the analyzer's background thread about 1.5 seconds in which it must not open a
        // result.
        System.setProperty("qrscanner.camera.image", TestApp.codeImage("after the drawer", BarcodeFormat.QR_CODE).getPath());
        for (int i = 0; i < 30; i++) {
            TestApp.idle();
            Thread.sleep(50);
        }
        assertTrue(activity.codeScreenNavigator.currentFragment instanceof CameraFragment);

        activity.drawerLayout.closeDrawer(GravityCompat.START, false);
        // Closing the drawer resumes scanning, and the code that was in view the whole time opens.
        assertTrue(TestApp.waitFor(() -> activity.codeScreenNavigator.currentFragment instanceof ResultFragment));
        assertEquals("after the drawer",
                ((ResultFragment) activity.codeScreenNavigator.currentFragment).presenter.currentItem.text);
    }
}
