/*
 * Stateless failure listener that logs the exception under the fragment's tag.
 * BitmapDecodeSubscriber attaches its shared INSTANCE to each detection task for a picked image.
 */
package app.camera.scan;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.qr.barcode.scanner.ui.camera.CameraFragment;

public final class DetectionErrorReporter implements OnFailureListener {

    public static final DetectionErrorReporter INSTANCE = new DetectionErrorReporter();

    @Override
    public final void onFailure(Exception e) {
        Log.e(CameraFragment.TAG, "Detection failed!", e);
    }
}
