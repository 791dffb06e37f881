/*
 * Handles detection results for a live camera frame and accepts a value only after it has been
 * seen several times. For each value not yet accepted, it raises that value's count in the
 * fragment's valueOccurrences map. At a count of three, the value moves into detectedValues and
 * detectedBarcodes. The first accepted barcode may beep and opens the result screen with the
 * frame's rotation. The frame is closed at the end of each call, whether barcodes were found or
 * not.
 */
package app.camera.scan;

import android.util.Log;

import app.export.SettingsStore;
import app.history.model.BarcodeItem;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.Barcode;
import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qrsk.qrscanner.R;

import java.util.List;
import java.util.Objects;

public final class VerifiedBarcodeListener implements OnSuccessListener<List<Barcode>> {

    public final CameraFragment fragment;

    /**
     * Frame that this result belongs to; onSuccess closes it once the result has been handled.
     */
    public final ImageProxy imageProxy;

    public VerifiedBarcodeListener(CameraFragment fragment, ImageProxy imageProxy) {
        this.fragment = fragment;
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onSuccess(List<Barcode> barcodes) {

        CameraFragment fragment = this.fragment;
        ImageProxy imageProxy = this.imageProxy;

        Objects.requireNonNull(fragment);
        if (!barcodes.isEmpty()) {

            for (Barcode barcode : barcodes) {

                BarcodeItem barcodeItem = new BarcodeItem(fragment.requireContext(), barcode);
                String detectedValue = barcodeItem.text;
                if (!fragment.detectedValues.contains(detectedValue)) {

                    // Increase barcode occurrences counter.
                    // Barcode isn't "verified" until it has been seen VERIFIED_VERTICAL_THRESHOLD times
                    Integer occurrenciesOfBarcode = fragment.valueOccurrences.get(detectedValue);
                    // Example: the first sighting stores 1, and later sightings store 2 and then
                    // 3, at which point the value is accepted.
                    occurrenciesOfBarcode = occurrenciesOfBarcode == null ? 1 : occurrenciesOfBarcode + 1;

                    Log.v(CameraFragment.TAG, "value : " + barcodeItem.text);
                    Log.i(CameraFragment.TAG, "New Barcode detected (" + barcodeItem.text.hashCode() + "), verified [" + occurrenciesOfBarcode + "]");

                    // Update barcode occurrence counter
                    fragment.valueOccurrences.put(barcodeItem.text, occurrenciesOfBarcode);

                    // Counts are kept per value and are never reset here, so the sightings need
                    // not be in consecutive frames, and one frame holding the same value three
                    // times accepts it at once. Once a value is accepted, the contains check above
                    // stops any further counting.
                    final int VERIFIED_VERTICAL_THRESHOLD = 3;
                    if (occurrenciesOfBarcode >= VERIFIED_VERTICAL_THRESHOLD) {

                        // Add the barcode to detected values list, so it won't be rendered again
                        fragment.detectedValues.add(barcodeItem.text);

                        // Add the barcode to be shown on the barcode screen
                        fragment.detectedBarcodes.add(barcodeItem);

                        // This is the first time we detected a barcode, show the first barcode result
                        if (fragment.detectedBarcodes.size() == 1) {

                            SettingsStore settings = fragment.getSharedViewModel().settingsStore;
                            // The beep setting is read when the first result arrives, with the
                            // resource default when the key is absent; the sound plays at full
                            // volume on both channels, once, at normal speed.
                            if (settings.preferences.preferences.getBoolean(settings.resources.getStringResource(R.string.key_beep), settings.resources.getBooleanResource(R.bool.default_beep)))
                                fragment.soundPool.play(fragment.beepSoundId, 1F, 1F, 0, 0, 1F);

                            // Live frames pass their own rotation, while the gallery paths pass 0.
                            int imageRotation = imageProxy.getImageInfo().getRotationDegrees();
                            // The image passed is fragment.inputImage as it stands when this runs;
                            // only the rotation comes from imageProxy.
                            CameraFragment.showBarcodeResult(
                                    fragment.requireContext(),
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

        // Closing the frame after the loop lets CameraX deliver the next one.
        imageProxy.close();
    }
}
