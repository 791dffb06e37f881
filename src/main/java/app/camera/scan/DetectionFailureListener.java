package app.camera.scan;

import android.util.Log;

import b.e.b.p1;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

/**
 * Failure listener for a live frame. imageProxy is closed before logging, so a failed detection
 * still closes it.
 */
public final class DetectionFailureListener implements c.c.b.d.n.e_2 {

    public final p1 imageProxy;

    public DetectionFailureListener(p1 imageProxy) {
        this.imageProxy = imageProxy;
    }

    @Override
    public final void b(Exception e) {

        p1 imageProxy = this.imageProxy;

        String tag = CameraFragment.TAG;
        imageProxy.close();

        Log.e(CameraFragment.TAG, "Detection failed!", e);
    }
}
