/*
 * Stateless callback that runs on the main executor once a tap-to-focus request finishes; it only
 * writes a verbose log line.
 */
package app.camera.scan;

import android.util.Log;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

public final class FocusLogRunnable implements Runnable {

    public static final FocusLogRunnable INSTANCE = new FocusLogRunnable();

    @Override
    public final void run() {
        String tag = CameraFragment.TAG;
        Log.v("lol", "focus");
    }
}
