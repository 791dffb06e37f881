/*
 * Hold-to-repeat listener for the zoom-out button, built like the zoom-in one. DOWN sets the
 * shared pressed flag and posts repeatTask once on the handler, while UP or CANCEL clears it. The
 * runnable must read the same AtomicBoolean to know when to stop.
 */
package app.camera.scan;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ZoomOutHoldTouchListener implements View.OnTouchListener {

    public final AtomicBoolean pressed;
    public final Handler handler;
    public final Runnable repeatTask;

    public ZoomOutHoldTouchListener(AtomicBoolean pressed, Handler handler, Runnable repeatTask) {
        this.pressed = pressed;
        this.handler = handler;
        this.repeatTask = repeatTask;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        AtomicBoolean pressed = this.pressed;
        Handler handler = this.handler;
        Runnable repeatTask = this.repeatTask;

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            pressed.set(true);
            handler.post(repeatTask);
        } else {
            // MOVE and other actions leave the hold running and return false; only UP and CANCEL
            // end it.
            if (motionEvent.getAction() != MotionEvent.ACTION_UP && motionEvent.getAction() != MotionEvent.ACTION_CANCEL)
                return false;
            pressed.set(false);
        }

        return true;
    }
}
