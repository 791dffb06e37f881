package app.camera.scan;

import android.util.Log;
import android.widget.Toast;

import app.history.model.BarcodeItem;

import b.e.b.j1;

import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qrsk.qrscanner.R;

import java.util.List;
import java.util.Objects;

/**
 * Success listener for a picked gallery image. Each new value is accepted at once, without the
 * three-sighting check used for live frames.
 */
public final class BarcodeFoundListener implements c.c.b.d.n.d_2 {

    public final CameraFragment fragment;

    public BarcodeFoundListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(c.c.b.d.n.i_2 task) {

        CameraFragment fragment = this.fragment;

        Objects.requireNonNull(fragment);
        if (!((List) task.i()).isEmpty()) {

            for (c.c.d.u.b.c.a_2 barcode : (List<c.c.d.u.b.c.a_2>) task.i()) {
                BarcodeItem barcodeItem = new BarcodeItem(fragment.B0(), barcode);

                String detectedValue = barcodeItem.text;
                // Values already in detectedValues are skipped, so repeated values add one item
                // each.
                if (!fragment.detectedValues.contains(detectedValue)) {

                    Log.i(CameraFragment.TAG, "New Barcode detected, adding..");
                    Log.v("lol", "value : " + barcodeItem.text);

                    fragment.detectedValues.add(barcodeItem.text);
                    fragment.detectedBarcodes.add(barcodeItem);

                    // This is the first time we detected a barcode, show the first barcode result
                    if (fragment.detectedBarcodes.size() == 1) {

                        // Gallery bitmaps are passed with rotation 0.
                        CameraFragment.showBarcodeResult(
                                fragment.B0(),
                                fragment.getSharedViewModel().codeScreenNavigator,
                                fragment.inputImage,
                                barcode,
                                barcodeItem,
                                0
                        );
                    }
                }
            }

        } else {
            Toast.makeText(fragment.B0(), fragment.H(R.string.barcode_not_found), Toast.LENGTH_LONG).show();

            // imageAnalysis.w is called with analysisExecutor and the fragment only on this empty
            // path, and only when permission is held and imageAnalysis is set. Otherwise the
            // earlier u() call stands.
            if (fragment.hasCameraPermission(fragment.B0())) {

                j1 imageAnalysis = fragment.imageAnalysis;
                if (imageAnalysis != null) {
                    imageAnalysis.w(fragment.analysisExecutor, fragment);
                }
            }
        }
    }
}
