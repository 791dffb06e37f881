/*
 * Form with a single text field of any length, inflated from fragment_create_barcode_1. When
 * editing, the stored item's text is put into the field. getTitle reads that field back as the
 * content the presenter saves. The menu and the non-empty check come from MenuCreateFragment.
 */
package app.barcode.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.qrsk.qrscanner.R;

import app.history.model.BarcodeItem;
import app.ui.binding.SizeLimitDialogBinding;

public abstract class LabeledCreateFragment extends MenuCreateFragment {

    public SizeLimitDialogBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_barcode_1, container, false);
        return binding.getRoot();
    }

    @Override
    public void onMenuStateChanged(BarcodeItem item) {
        binding.inputLayout.getEditText().setText(item.text);
    }

    @Override
    public String getTitle() {
        return binding.inputLayout.getEditText().getText().toString();
    }

}
