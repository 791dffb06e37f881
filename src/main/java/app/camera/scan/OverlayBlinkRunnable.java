/*
 * Blinks the red line overlay. Each run fades it to alpha 0.8 if it is fully hidden, and otherwise
 * to 0, over 500 ms. It then reposts itself on the fragment's handler after 600 ms, so the
 * blinking goes on until the callback is removed.
 */
package app.camera.scan;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

public class OverlayBlinkRunnable implements Runnable {

    public final CameraFragment fragment;

    public OverlayBlinkRunnable(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        View overlay = this.fragment.binding.redLine;
        int OVERLAY_BLINK_ANIM_DURATION_MILLIS = 500;
        float OVERLAY_BLINK_WANTED_ALPHA = 0.8F;
        // Any alpha other than exactly 0, including a value caught mid-fade, leads to a fade-out;
        // the 100 ms gap after each 500 ms fade lets it reach its end value first.
        float newAlpha = overlay.getAlpha() == 0.0F ? OVERLAY_BLINK_WANTED_ALPHA : 0.0F;
        overlay.animate().alpha(newAlpha).setDuration(OVERLAY_BLINK_ANIM_DURATION_MILLIS).start();

        this.fragment.handler.postDelayed(this, 600);
    }
}
