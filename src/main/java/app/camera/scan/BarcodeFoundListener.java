/*
 * Handles the result of ML Kit barcode detection on a still image held in the fragment's
 * inputImage. Each barcode becomes a BarcodeItem. A value not yet in the fragment's detectedValues
 * is added there and to detectedBarcodes, and the first one added opens the result screen. An
 * empty result shows a toast and may reattach the fragment as the live analyzer, which
 * BitmapDecodeSubscriber cleared before detection.
 */
package app.camera.scan;

import android.util.Log;
import android.widget.Toast;

import app.history.model.BarcodeItem;

import androidx.camera.core.ImageAnalysis;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.Barcode;
import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qrsk.qrscanner.R;

import java.util.List;
import java.util.Objects;

public final class BarcodeFoundListener implements OnSuccessListener<List<Barcode>> {

    /**
     * Fragment whose lists, image and analyzer this listener reads and changes; onSuccess calls
     * requireNonNull on it first.
     */
    public final CameraFragment fragment;

    public BarcodeFoundListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(List<Barcode> barcodes) {

        CameraFragment fragment = this.fragment;

        Objects.requireNonNull(fragment);
        if (!barcodes.isEmpty()) {

            for (Barcode barcode : barcodes) {
                BarcodeItem barcodeItem = new BarcodeItem(fragment.requireContext(), barcode);

                String detectedValue = barcodeItem.text;
                // Duplicates are matched by text only, so two codes with the same value in one
                // image, such as the same QR printed twice, give one entry.
                if (!fragment.detectedValues.contains(detectedValue)) {

                    Log.i(CameraFragment.TAG, "New Barcode detected, adding..");
                    Log.v("lol", "value : " + barcodeItem.text);

                    fragment.detectedValues.add(barcodeItem.text);
                    fragment.detectedBarcodes.add(barcodeItem);

                    // This is the first time we detected a barcode, show the first barcode result
                    if (fragment.detectedBarcodes.size() == 1) {

                        // Rotation 0 matches BitmapDecodeSubscriber building inputImage from the
                        // bitmap with rotation 0. Later new values are only listed, not shown.
                        CameraFragment.showBarcodeResult(
                                fragment.requireContext(),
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
            // The toast appears only when the whole result list is empty, not when every value
            // found was already listed.
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.barcode_not_found), Toast.LENGTH_LONG).show();

            // imageAnalysis.setAnalyzer gets analysisExecutor and the fragment only on this empty
            // path, and only when permission is held and imageAnalysis is set. Otherwise the
            // earlier clearAnalyzer() call stands.
            if (fragment.hasCameraPermission(fragment.requireContext())) {

                ImageAnalysis imageAnalysis = fragment.imageAnalysis;
                if (imageAnalysis != null) {
                    imageAnalysis.setAnalyzer(fragment.analysisExecutor, fragment);
                }
            }
        }
    }
}
