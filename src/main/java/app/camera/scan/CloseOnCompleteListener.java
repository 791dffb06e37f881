/*
 * Closes a camera frame once detection on it completes, whether it succeeded or failed. Closing
 * the ImageProxy hands the frame back to CameraX analysis, which waits for the close before it
 * passes on another frame.
 */
package app.camera.scan;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.Barcode;
import com.qr.barcode.scanner.ui.camera.CameraFragment;

import java.util.List;

public final class CloseOnCompleteListener implements OnCompleteListener<List<Barcode>> {

    public final ImageProxy imageProxy;

    public CloseOnCompleteListener(ImageProxy imageProxy) {
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onComplete(Task<List<Barcode>> task) {
        ImageProxy imageProxy = this.imageProxy;
        String tag = CameraFragment.TAG;
        imageProxy.close();
    }
}
