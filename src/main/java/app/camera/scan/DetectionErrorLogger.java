/*
 * Logs a detection failure with its exception under the fragment's tag. It holds no state, so its
 * one shared INSTANCE can serve any task.
 */
package app.camera.scan;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.qr.barcode.scanner.ui.camera.CameraFragment;

public final class DetectionErrorLogger implements OnFailureListener {

    public static final DetectionErrorLogger INSTANCE = new DetectionErrorLogger();

    @Override
    public final void onFailure(Exception e) {
        Log.e(CameraFragment.TAG, "Detection failed!", e);
    }
}
