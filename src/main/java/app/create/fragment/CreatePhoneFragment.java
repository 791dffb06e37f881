/*
 * Supplies the phone-number form for QR creation. onCreateView inflates the layout and sets
 * binding, which every other override reads, so the view must exist before they run. getTitle
 * turns the typed number into a "tel:" payload, and isActionable enables the action once a number
 * is present.
 */
package app.create.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.PhoneBaseBinding;
import app.history.model.BarcodeItem;
import app.result.ScanResult.PhoneResult;
import app.barcode.create.QrCodeCreateFragment;

import com.qrsk.qrscanner.R;

import app.util.CommonUtils;

import java.util.Objects;

public class CreatePhoneFragment extends QrCodeCreateFragment {

  public PhoneBaseBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_phone, container, false);
    return binding.getRoot();
  }

  @Override
  public String getTitle() {
    // requireNonNull makes a null Editable throw NullPointerException instead of producing
    // "tel:null"; the prefix and the number go through CommonUtils.concat.
    return CommonUtils.concat("tel:", Objects.requireNonNull(binding.layoutPhone.getText()).toString());
  }

  @Override
  public boolean isActionable() {
    return !TextUtils.isEmpty(Objects.requireNonNull(binding.layoutPhone.getText()).toString());
  }

  @Override
  public void onMenuStateChanged(final BarcodeItem item) {
    // The item must parse to a PhoneResult, or the cast throws ClassCastException; only its number
    // field is restored.
    PhoneResult result = (PhoneResult) item.parseResult();
    binding.layoutPhone.setText(result.number);
  }
}
