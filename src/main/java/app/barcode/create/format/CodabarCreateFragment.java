/*
 * Create screen for Codabar with a field of any length and number input. The input type is applied
 * after the base onViewCreated, which has already built the presenter, filled in any edited text
 * and set the title.
 */
package app.barcode.create.format;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;

import app.barcode.create.LabeledCreateFragment;

public class CodabarCreateFragment extends LabeledCreateFragment {

    @Override
    public void setUpLayout() {
        binding.titleView.setText("CODABAR");
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.CODABAR;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.inputLayout.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

}
