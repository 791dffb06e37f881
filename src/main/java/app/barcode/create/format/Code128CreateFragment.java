/*
 * Create screen for CODE_128 on the titled layout, keeping its icon and showing the format name.
 * Number input is set once the base onViewCreated has built the presenter, filled in any edited
 * text and run setUpLayout.
 */
package app.barcode.create.format;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;

import app.barcode.create.TitledCreateFragment;

public class Code128CreateFragment extends TitledCreateFragment {

    @Override
    public void setUpLayout() {
        binding.titleView.setText("CODE_128");
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.CODE_128;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.inputLayout.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

}
