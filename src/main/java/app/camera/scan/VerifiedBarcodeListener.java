package app.camera.scan;

import android.util.Log;

import app.export.SettingsStore;
import app.history.model.BarcodeItem;

import b.e.b.p1;

import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qrsk.qrscanner.R;

import java.util.List;
import java.util.Objects;

/**
 * Success listener for live frames. A value is accepted only after it shows up in three results,
 * so a value seen fewer times is never added or shown.
 */
public final class VerifiedBarcodeListener implements c.c.b.d.n.d_2 {

    public final CameraFragment fragment;

    public final p1 imageProxy;

    public VerifiedBarcodeListener(CameraFragment fragment, p1 imageProxy) {
        this.fragment = fragment;
        this.imageProxy = imageProxy;
    }

    @Override
    public final void a(c.c.b.d.n.i_2 task) {

        CameraFragment fragment = this.fragment;
        p1 imageProxy = this.imageProxy;

        Objects.requireNonNull(fragment);
        // An empty list goes straight to closing imageProxy.
        if (!((List) task.i()).isEmpty()) {

            for (c.c.d.u.b.c.a_2 barcode : (List<c.c.d.u.b.c.a_2>) task.i()) {

                BarcodeItem barcodeItem = new BarcodeItem(fragment.B0(), barcode);
                String detectedValue = barcodeItem.text;
                // Values already accepted are skipped, so each value is counted only until it
                // reaches the threshold. Two copies of a value in one list count twice.
                if (!fragment.detectedValues.contains(detectedValue)) {

                    // Increase barcode occurrences counter.
                    // Barcode isn't "verified" until it has been seen VERIFIED_VERTICAL_THRESHOLD times
                    Integer occurrenciesOfBarcode = fragment.valueOccurrences.get(detectedValue);
                    // No map entry means this is the first sighting, so the count starts at 1.
                    // With a threshold of 3, the third sighting accepts the value.
                    occurrenciesOfBarcode = occurrenciesOfBarcode == null ? 1 : occurrenciesOfBarcode + 1;

                    Log.v(CameraFragment.TAG, "value : " + barcodeItem.text);
                    Log.i(CameraFragment.TAG, "New Barcode detected (" + barcodeItem.text.hashCode() + "), verified [" + occurrenciesOfBarcode + "]");

                    // Update barcode occurrence counter
                    fragment.valueOccurrences.put(barcodeItem.text, occurrenciesOfBarcode);

                    final int VERIFIED_VERTICAL_THRESHOLD = 3;
                    if (occurrenciesOfBarcode >= VERIFIED_VERTICAL_THRESHOLD) {

                        // Add the barcode to detected values list, so it won't be rendered again
                        fragment.detectedValues.add(barcodeItem.text);

                        // Add the barcode to be shown on the barcode screen
                        fragment.detectedBarcodes.add(barcodeItem);

                        // This is the first time we detected a barcode, show the first barcode result
                        if (fragment.detectedBarcodes.size() == 1) {

                            // The beep plays only for the first accepted barcode. It uses the
                            // stored key_beep preference, or default_beep when none is stored.
                            SettingsStore settings = fragment.getSharedViewModel().settings;
                            if (settings.store.preferences.getBoolean(settings.resources.getString(R.string.key_beep), settings.resources.getBoolean(R.bool.default_beep)))
                                fragment.soundPool.play(fragment.beepSoundId, 1F, 1F, 0, 0, 1F);

                            // Live frames pass 90 here, while the gallery paths pass 0.
                            int imageRotation = 90;
                            CameraFragment.showBarcodeResult(
                                    fragment.B0(),
                                    fragment.getSharedViewModel().codeScreenNavigator,
                                    fragment.inputImage,
                                    barcode,
                                    barcodeItem,
                                    imageRotation
                            );
                        }
                    }
                }
            }
        }

        // imageProxy is closed once after the loop, whatever the number of results.
        imageProxy.close();
    }
}
