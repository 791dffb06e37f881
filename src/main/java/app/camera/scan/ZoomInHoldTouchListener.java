/*
 * Turns a press on the zoom-in button into a repeating task. The pressed flag is shared with the
 * runnable, which keeps going on the same handler while the flag stays true.
 */
package app.camera.scan;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hold-to-repeat listener. DOWN sets pressed and posts repeatTask once. UP clears pressed, which
 * stops runnables such as ZoomInRunnable that repost only while their flag is set.
 */
public final class ZoomInHoldTouchListener implements View.OnTouchListener {

    /**
     * The same instance must go to both this listener and the runnable, or releasing the button
     * will not stop the repeat.
     */
    public final AtomicBoolean pressed;
    public final Handler handler;
    public final Runnable repeatTask;

    public ZoomInHoldTouchListener(AtomicBoolean pressed, Handler handler, Runnable repeatTask) {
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
            // Posted once per DOWN; any repeating comes from the runnable posting itself again.
            handler.post(repeatTask);
        } else {
            // CANCEL ends the hold like UP; other actions return false and leave pressed unchanged.
            if (motionEvent.getAction() != MotionEvent.ACTION_UP && motionEvent.getAction() != MotionEvent.ACTION_CANCEL)
                return false;
            pressed.set(false);
        }

        // Returning true consumes DOWN, UP and CANCEL, so the view's own touch handling does not
        // run for them.
        return true;
    }
}
