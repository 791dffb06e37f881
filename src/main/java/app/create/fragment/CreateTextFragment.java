/*
 * Supplies the plain-text form for QR creation. The payload is the typed text exactly, with no
 * prefix or encoding, and the action is enabled as soon as that text is non-empty.
 */
package app.create.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.TextBaseBinding;
import app.history.model.BarcodeItem;
import app.barcode.create.QrCodeCreateFragment;

import com.qrsk.qrscanner.R;

public class CreateTextFragment extends QrCodeCreateFragment {

  public TextBaseBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_text, container, false);
    return binding.getRoot();
  }

  @Override
  public void onMenuStateChanged(final BarcodeItem item) {
    // Copies item.text directly instead of calling parseResult, so no result type is cast here and
    // any item's stored text loads.
    binding.layoutText.getEditText().setText(item.text);
  }

  @Override
  public String getTitle() {
    return binding.layoutText.getEditText().getText().toString();
  }

  @Override
  public boolean isActionable() {
    return !TextUtils.isEmpty(binding.layoutText.getEditText().getText().toString());
  }
}
