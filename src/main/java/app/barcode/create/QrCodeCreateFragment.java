/*
 * Base for QR create screens. It fixes the format to QR_CODE and saves when the check-mark menu
 * item is tapped. It extends BaseCreateFragment directly, so it has no setUpLayout step and no
 * default isActionable.
 */
package app.barcode.create;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;
import com.qrsk.qrscanner.R;

public abstract class QrCodeCreateFragment extends BaseCreateFragment {

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_check, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_check) {
            presenter.saveItem(requireContext());
        }
        // Returns false even after a save.
        return false;
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.QR_CODE;
    }

}
