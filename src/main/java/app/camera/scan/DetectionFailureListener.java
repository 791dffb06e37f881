/*
 * Failure listener for detection on a live camera frame: it closes the frame, then logs the
 * exception.
 */
package app.camera.scan;

import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnFailureListener;
import com.qr.barcode.scanner.ui.camera.CameraFragment;

public final class DetectionFailureListener implements OnFailureListener {

    public final ImageProxy imageProxy;

    public DetectionFailureListener(ImageProxy imageProxy) {
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onFailure(Exception e) {

        ImageProxy imageProxy = this.imageProxy;

        // VerifiedBarcodeListener, which also closes the frame, never runs when detection fails,
        // so the frame has to be closed here.
        imageProxy.close();

        Log.e(CameraFragment.TAG, "Detection failed!", e);
    }
}
