package app.camera.scan;

import android.util.Log;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

/**
 * Stateless failure listener. It only logs, so nothing is closed on failure.
 */
public final class DetectionErrorLogger implements c.c.b.d.n.e_2 {

    public static final DetectionErrorLogger INSTANCE = new DetectionErrorLogger();

    @Override
    public final void b(Exception e) {
        Log.e(CameraFragment.TAG, "Detection failed!", e);
    }
}
