/*
 * Supplies the URL form for QR creation. The payload is the raw text of the input layout's edit
 * field, with no scheme added or checked. Unlike the sibling forms, it also overrides
 * getMainActivity and onDismiss, so it depends on its host activity for both.
 */
package app.create.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.EditTextDialogBinding;
import app.history.model.BarcodeItem;
import app.result.ScanResult.UrlResult;
import app.barcode.create.QrCodeCreateFragment;

import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qrsk.qrscanner.R;

public class CreateUrlFragment extends QrCodeCreateFragment {

  public EditTextDialogBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_url, container, false);
    return binding.getRoot();
  }

  @Override
  public MainActivity getMainActivity() {
    // requireActivity throws IllegalStateException when the fragment is not attached. The cast
    // throws ClassCastException if the host is not a MainActivity.
    return (MainActivity) requireActivity();
  }

  @Override
  public void onDismiss() {
    // Closing is delegated to the activity's back handling, so whatever that handling does decides
    // what is dismissed.
    requireActivity().onBackPressed();
  }

  @Override
  public String getTitle() {
    return binding.inputLayout.getEditText().getText().toString();
  }

  @Override
  public boolean isActionable() {
    return !TextUtils.isEmpty(binding.inputLayout.getEditText().getText().toString());
  }

  @Override
  public void onMenuStateChanged(final BarcodeItem item) {
    // The item must parse to a UrlResult; its url is put into the field unchanged.
    UrlResult result = (UrlResult) item.parseResult();
    binding.inputLayout.getEditText().setText(result.url);
  }
}
