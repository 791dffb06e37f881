/*
 * Supplies the SMS form for QR creation, with one field for the number and one for the message.
 * getTitle builds an "sms:" payload from both fields, and onMenuStateChanged fills both back from
 * a stored item. binding is set in onCreateView, so the other overrides need the view to exist
 * first.
 */
package app.create.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.MessageBaseBinding;
import app.history.model.BarcodeItem;
import app.result.ScanResult.SmsResult;
import app.barcode.create.QrCodeCreateFragment;

import com.qrsk.qrscanner.R;

import java.util.Objects;

public class CreateSmsFragment extends QrCodeCreateFragment {

  public MessageBaseBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_sms, container, false);
    return binding.getRoot();
  }

  @Override
  public String getTitle() {
    // Number "5550100" and body "hi" give "sms:5550100?body=hi"; the body is URI-encoded. An empty
    // body still leaves the "?body=" suffix.
    return "sms:"
        + Objects.requireNonNull(binding.layoutPhone.getText()).toString()
        + "?body="
        + Uri.encode(Objects.requireNonNull(binding.layoutMessage.getText()).toString());
  }

  @Override
  public boolean isActionable() {
    // Only the phone number gates the action, so an empty message is allowed and still yields the
    // "?body=" suffix.
    return !TextUtils.isEmpty(Objects.requireNonNull(binding.layoutPhone.getText()).toString());
  }

  @Override
  public void onMenuStateChanged(final BarcodeItem item) {
    // The item must parse to an SmsResult, or the cast throws ClassCastException.
    SmsResult result = (SmsResult) item.parseResult();
    binding.layoutPhone.setText(result.number);
    binding.layoutMessage.setText(result.body);
  }
}
