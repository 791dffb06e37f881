/*
 * Raises linear zoom by 0.01 on each run and reposts itself every 100 ms on the given handler
 * while running is true, so holding the control zooms in by about 0.1 per second. Clearing running
 * stops the loop after at most one more step.
 */
package app.camera.scan;

import android.os.Handler;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

import java.util.concurrent.atomic.AtomicBoolean;

public class ZoomInRunnable implements Runnable {

    public final CameraFragment fragment;
    public final AtomicBoolean running;
    public final Handler handler;

    public ZoomInRunnable(CameraFragment fragment, AtomicBoolean running, Handler handler) {
        this.fragment = fragment;
        this.running = running;
        this.handler = handler;
    }

    @Override
    public void run() {

        CameraFragment fragment = this.fragment;
        AtomicBoolean running = this.running;
        Handler handler = this.handler;

        // The current value is read on each run, so zoom changes from other controls are picked
        // up: 0.40 becomes 0.41.
        float currentZoomRatio = fragment.camera.getCameraInfo().getZoomState().getValue().getLinearZoom();

        float delta = 0.01F;
        float newZoom = currentZoomRatio + delta;
        fragment.setZoom(newZoom);

        if (running.get()) handler.postDelayed(this, 100L);
    }
}
