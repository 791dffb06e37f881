/*
 * Supplies the Wi-Fi form and builds a "WIFI:" payload from the SSID, security type, password and
 * hidden flag. The security spinner's positions 0, 1 and 2 stand for "WPA", "WEP" and "nopass".
 * getTitle maps positions to those strings, and onMenuStateChanged maps the strings back to
 * positions, so the option array and both switches must keep the same order.
 */
package app.create.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import android.widget.ArrayAdapter;

import app.ui.binding.WifiDialogBinding;
import app.history.model.BarcodeItem;
import app.result.ScanResult.WifiResult;
import app.barcode.create.QrCodeCreateFragment;

import com.qrsk.qrscanner.R;

import java.util.Objects;

public class CreateWifiFragment extends QrCodeCreateFragment {

  public WifiDialogBinding binding;
  /**
   * Indexed by position elsewhere: index 2, the localized no-password label, is the one that lets
   * isActionable skip the password check.
   */
  public String[] securityOptions;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_wifi, container, false);
    securityOptions =
        new String[] {"WPA/WPA2", "WEP", getContext().getString(R.string.no_password)};
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(getContext(), R.layout.simple_spinner_item, securityOptions);
    adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
    binding.typeSpinner.setAdapter(adapter);
    return binding.getRoot();
  }

  @Override
  public String getTitle() {
    // For example, SSID "Home;1" is written as "S:Home\;1;".
    String SSID = Objects.requireNonNull(binding.networkNameInput.getText()).toString();
    String type;
    switch (binding.typeSpinner.getSelectedItemPosition()) {
      case 0:
        type = "WPA";
        break;
      case 1:
        type = "WEP";
        break;
      case 2:
        type = "nopass";
        break;
      // Reached when getSelectedItemPosition returns something other than 0 to 2, such as -1 with
      // no selection. The payload then carries an empty "T:" field.
      default:
        type = "";
        break;
    }
    String password = Objects.requireNonNull(binding.passwordInput.getText()).toString();
    // String.valueOf gives "true" or "false", which onMenuStateChanged reads back with
    // Boolean.parseBoolean. For example, SSID "Cafe", WPA, password "pa:ss" and unchecked give
    // "WIFI:\nS:Cafe;\nT:WPA;\nP:pa\:ss;\nH:false;\n;".
    String hidden = String.valueOf(binding.checkBox.isChecked());

    // Every field has ':' and ';' escaped with '\'
    return "WIFI:\n"
        + "S:"
        + SSID.replace(":", "\\:").replace(";", "\\;")
        + ";\n"
        + "T:"
        + type.replace(":", "\\:").replace(";", "\\;")
        + ";\n"
        + "P:"
        + password.replace(":", "\\:").replace(";", "\\;")
        + ";\n"
        + "H:"
        + hidden.replace(":", "\\:").replace(";", "\\;")
        + ";\n;";
  }

  @Override
  public boolean isActionable() {
    // The SSID is required, and so is the password unless "no password" (position 2) is selected.
    return !TextUtils.isEmpty(Objects.requireNonNull(binding.networkNameInput.getText()).toString())
        && (binding.typeSpinner.getSelectedItemPosition() == 2
        || !TextUtils.isEmpty(Objects.requireNonNull(binding.passwordInput.getText()).toString()));
  }

  @Override
  public void onMenuStateChanged(final BarcodeItem item) {
    WifiResult result = (WifiResult) item.parseResult();
    // Starts at 0, so a networkType other than the three known strings selects "WPA/WPA2". A null
    // networkType throws NullPointerException at the string switch.
    int position = 0;
    switch (result.networkType) {
      case "WPA":
        position = 0;
        break;
      case "WEP":
        position = 1;
        break;
      case "nopass":
        position = 2;
        break;
    }
    binding.networkNameInput.setText(result.ssid);
    binding.passwordInput.setText(result.password);
    binding.typeSpinner.setSelection(position);
    // parseBoolean returns true only for "true" in any case; null or any other text leaves the box
    // unchecked.
    binding.checkBox.setChecked(Boolean.parseBoolean(result.hidden));
  }
}
