package app.camera.scan;

import android.content.Context;
import android.widget.Toast;

import app.screen.CodeScreenNavigator;
import app.history.model.BarcodeItem;

import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Success listener that works on caller-supplied lists. Each new value is accepted at once, with
 * no occurrence count.
 */
public final class ScanBatchListener implements c.c.b.d.n.d_2 {

    public final Context context;
    public final ArrayList detectedValues;
    public final ArrayList results;
    public final CodeScreenNavigator overlay;
    public final c.c.d.u.b.e.a_2 barcodeDetector;

    public ScanBatchListener(Context context, ArrayList detectedValues, ArrayList results, CodeScreenNavigator overlay, c.c.d.u.b.e.a_2 barcodeDetector) {
        this.context = context;
        this.detectedValues = detectedValues;
        this.results = results;
        this.overlay = overlay;
        this.barcodeDetector = barcodeDetector;
    }

    @Override
    public final void a(c.c.b.d.n.i_2 task) {

        Context context = this.context;
        ArrayList detectedValues = this.detectedValues;
        ArrayList results = this.results;
        CodeScreenNavigator overlay = this.overlay;
        c.c.d.u.b.e.a_2 barcodeDetector = this.barcodeDetector;

        String tag = CameraFragment.TAG;
        // An empty list only shows the barcode_not_found toast and changes nothing else.
        if (!((List) task.i()).isEmpty()) {

            for (c.c.d.u.b.c.a_2 barcode : (List<c.c.d.u.b.c.a_2>) task.i()) {

                BarcodeItem result = new BarcodeItem(context, barcode);
                String detectedValue = result.text;
                // detectedValues dedupes by text, so repeated values add one result each.
                if (!detectedValues.contains(detectedValue)) {

                    detectedValues.add(result.text);
                    results.add(result);


                    // This is the first time we detected a barcode, show the first barcode result
                    if (results.size() == 1) {
                        CameraFragment.showBarcodeResult(
                                context,
                                overlay,
                                barcodeDetector,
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
