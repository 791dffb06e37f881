/*
 * Create screen for UPC_E that can be saved only with exactly 8 characters, using number input.
 * The limit sets the length filter and the counter. The input type is set after the base
 * onViewCreated.
 */
package app.barcode.create.format;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;

import app.barcode.create.LengthLimitedCreateFragment;

@SuppressWarnings("SpellCheckingInspection")
public class UpcECreateFragment extends LengthLimitedCreateFragment {

    @Override
    public void setUpLayout() {
        binding.titleView.setText("UPC_E");
    }

    @Override
    public int getMaxLength() {
        // Read by onCreateView and isActionable. Seven characters fail the check, and a ninth is
        // blocked.
        return 8;
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_E;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.inputLayout.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

}
