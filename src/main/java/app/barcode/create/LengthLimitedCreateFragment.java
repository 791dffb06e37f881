/*
 * Form with one text field capped at getMaxLength characters, sharing fragment_create_barcode_1
 * with LabeledCreateFragment. The cap is set while inflating, because onCreateView runs before any
 * edited item's text is filled in.
 */
package app.barcode.create;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.qrsk.qrscanner.R;

import java.util.Objects;

import app.history.model.BarcodeItem;
import app.ui.binding.SizeLimitDialogBinding;

public abstract class LengthLimitedCreateFragment extends MenuCreateFragment {

    public SizeLimitDialogBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_barcode_1, container, false);
        InputFilter[] input_filter = new InputFilter[1];
        input_filter[0] = new InputFilter.LengthFilter(getMaxLength());
        // Replaces any filters on the field with this single length filter. The counter below
        // shows the same limit.
        binding.inputLayout.getEditText().setFilters(input_filter);
        binding.inputLayout.setCounterEnabled(true);
        binding.inputLayout.setCounterMaxLength(getMaxLength());
        return binding.getRoot();
    }

    @Override
    public boolean isActionable() {
        // Requires exactly getMaxLength characters. With a limit of 8, seven characters fail, and
        // the filter blocks a ninth.
        return !TextUtils.isEmpty(getTitle()) &&
                Objects.requireNonNull(binding.inputLayout.getEditText()).getText().length() ==
                        getMaxLength();
    }

    @Override
    public void onMenuStateChanged(BarcodeItem item) {
        binding.inputLayout.getEditText().setText(item.text);
    }

    /**
     * Read in onCreateView before onViewCreated, so it must not rely on state set later.
     */
    public abstract int getMaxLength();

    @Override
    public String getTitle() {
        return binding.inputLayout.getEditText().getText().toString();
    }

}
