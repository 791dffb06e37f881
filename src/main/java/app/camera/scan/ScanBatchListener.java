/*
 * Follows the same flow as BarcodeFoundListener, but it gets the context, the list of values seen,
 * the result list, the navigator and the image as constructor arguments instead of reading them
 * from a fragment. Each new value goes into both lists, and the first one is shown. An empty
 * result only shows a toast; unlike BarcodeFoundListener, this class leaves live analysis alone.
 */
package app.camera.scan;

import android.content.Context;
import android.widget.Toast;

import app.screen.CodeScreenNavigator;
import app.history.model.BarcodeItem;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;
import java.util.List;

public final class ScanBatchListener implements OnSuccessListener<List<Barcode>> {

    public final Context context;
    /**
     * The caller's raw lists, changed in place: detectedValues holds the text of each code and
     * results holds BarcodeItem objects.
     */
    public final ArrayList detectedValues;
    public final ArrayList results;
    public final CodeScreenNavigator navigator;
    public final InputImage inputImage;

    public ScanBatchListener(Context context, ArrayList detectedValues, ArrayList results, CodeScreenNavigator navigator, InputImage inputImage) {
        this.context = context;
        this.detectedValues = detectedValues;
        this.results = results;
        this.navigator = navigator;
        this.inputImage = inputImage;
    }

    @Override
    public final void onSuccess(List<Barcode> barcodes) {

        Context context = this.context;
        ArrayList detectedValues = this.detectedValues;
        ArrayList results = this.results;
        CodeScreenNavigator navigator = this.navigator;
        InputImage inputImage = this.inputImage;

        if (!barcodes.isEmpty()) {

            for (Barcode barcode : barcodes) {

                BarcodeItem result = new BarcodeItem(context, barcode);
                String detectedValue = result.text;
                // Example: the values A, B and A in one image add A and B; A is shown, and results
                // ends with two entries.
                if (!detectedValues.contains(detectedValue)) {

                    detectedValues.add(result.text);
                    results.add(result);


                    // This is the first time we detected a barcode, show the first barcode result
                    if (results.size() == 1) {
                        // The screen opens only if results was empty before this call, so a caller
                        // that passes a list with entries gets no screen; rotation 0 fits an
                        // upright still image.
                        CameraFragment.showBarcodeResult(
                                context,
                                navigator,
                                inputImage,
                                barcode,
                                result,
                                0
                        );
                    }
                }
            }


        } else
            Toast.makeText(context, context.getString(R.string.barcode_not_found), Toast.LENGTH_LONG).show();
    }
}
