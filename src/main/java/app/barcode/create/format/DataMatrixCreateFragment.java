/*
 * Create screen for DATA_MATRIX codes, with plain-text input. The input type is set after the base
 * onViewCreated, so the presenter, any edited text and setUpLayout are already in place.
 */
package app.barcode.create.format;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.qrsk.qrscanner.R;

import app.barcode.create.TitledCreateFragment;

/**
 * Hides the icon and uses the format name as the title. The padding values are in pixels.
 */
public class DataMatrixCreateFragment extends TitledCreateFragment {

    @SuppressLint("SetTextI18n")
    @Override
    public void setUpLayout() {
        binding.iconView.setVisibility(View.GONE);
        binding.titleView.setText("DATA_MATRIX");
        // Sets the left padding and clears the top, right and bottom padding.
        binding.titleView.setPadding(50, 0, 0, 0);
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.DATA_MATRIX;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Plain text class, so letters as well as digits can be typed.
        binding.inputLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
    }

}
