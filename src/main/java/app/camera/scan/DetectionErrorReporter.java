package app.camera.scan;

import android.util.Log;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

/**
 * Failure listener for gallery-image detection in BitmapDecodeSubscriber. It only logs.
 */
public final class DetectionErrorReporter implements c.c.b.d.n.e_2 {

    public static final DetectionErrorReporter INSTANCE = new DetectionErrorReporter();

    @Override
    public final void b(Exception e) {
        Log.e(CameraFragment.TAG, "Detection failed!", e);
    }
}
