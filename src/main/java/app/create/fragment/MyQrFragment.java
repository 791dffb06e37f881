/*
 * Builds the user's own contact card in MECARD form from six numbered inputs and records which
 * saved item holds it. The inputs map as follows: thirdInput is the name, fifthInput the
 * organization, firstInput the address, sixthInput the phone, secondInput the email and
 * fourthInput the note. getTitle and onMenuStateChanged both use this mapping. The contact picker
 * fills sixthInput through MyQrContactPickResult. The check action saves through the presenter and
 * then stores the saved item's id.
 */
package app.create.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.barcode.create.QrCodeCreateFragment;
import app.contract.PickContactContract;
import app.history.model.BarcodeItem;
import app.result.ScanResult.ContactResult;
import app.ui.binding.FormBindingBase;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import com.qrsk.qrscanner.R;

public class MyQrFragment extends QrCodeCreateFragment {

    public FormBindingBase binding;

    public ActivityResultLauncher<Void> contactPicker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_my_qr, container, false);
        // Registered each time the view is created. The contact menu action launches it with null,
        // because its contract takes no input.
        contactPicker = registerForActivityResult(new PickContactContract(), new MyQrContactPickResult(this));
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_contact) {
            contactPicker.launch(null);
        } else if (itemId == R.id.action_check) {
            if (isActionable()) {
                Context context = requireContext();
                presenter.saveItem(context);
                // Read after saveItem, so the stored id is that of the item the presenter holds as
                // current once saving returns.
                String id = presenter.currentItem.id;
                // Kept in preferences named after the package under the key MY_QR_ID. apply writes
                // in the background, and each later save replaces the id.
                SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                pref.edit().putString("MY_QR_ID", id).apply();
            }
        }
        // Returns false for every item, so the selection is never reported as consumed here.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMainActivity().setToolbarTitle(getString(R.string.create));
        // Highlights sidebar entry 4 while this form is shown.
        getMainActivity().sidebarAdapter.selectItem(4);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_contact_and_check, menu);
    }

    @Override
    public String getTitle() {
        String fullName = binding.thirdInput.getText().toString();
        String organization = binding.fifthInput.getText().toString();
        String address = binding.firstInput.getText().toString();
        String tel = binding.sixthInput.getText().toString();
        String email = binding.secondInput.getText().toString();
        String notes = binding.fourthInput.getText().toString();

        // Colons, then semicolons, get a '\' prefix in every field, so an address A;B:C becomes
        // A\;B\:C and cannot end its MECARD field early.
        String name = fullName.replace(":", "\\:")
                .replace(";", "\\;");
        String note = notes.replace(":", "\\:")
                .replace(";", "\\;");
        address = address.replace(":", "\\:")
                .replace(";", "\\;");
        tel = tel.replace(":", "\\:")
                .replace(";", "\\;");
        email = email.replace(":", "\\:")
                .replace(";", "\\;");
        organization = organization.replace(":", "\\:")
                .replace(";", "\\;");

        StringBuilder sb = new StringBuilder();
        // Each field ends with ';' and a newline, and a final ';' closes the card, the same layout
        // ContactFragment writes.
        sb.append("MECARD:\n")
                .append("N:")
                .append(name)
                .append(";\n")
                .append("ORG:")
                .append(organization)
                .append(";\n")
                .append("ADR:")
                .append(address)
                .append(";\n")
                .append("TEL:")
                .append(tel)
                .append(";\n")
                .append("EMAIL:")
                .append(email)
                .append(";\n")
                .append("NOTE:")
                .append(note)
                .append(";\n")
                .append(";");

        return sb.toString();
    }

    @Override
    public boolean isActionable() {
        // True when any of name, address, phone, email or note has text. The organization
        // (fifthInput) is not checked, so text there alone does not make the form actionable.
        return !TextUtils.isEmpty(binding.thirdInput.getText().toString())
                || !TextUtils.isEmpty(binding.firstInput.getText().toString())
                || !TextUtils.isEmpty(binding.sixthInput.getText().toString())
                || !TextUtils.isEmpty(binding.secondInput.getText().toString())
                || !TextUtils.isEmpty(binding.fourthInput.getText().toString());
    }

    @Override
    public void onMenuStateChanged(final BarcodeItem item) {
        // The item must parse to a ContactResult, otherwise the cast throws ClassCastException.
        ContactResult result = (ContactResult) item.parseResult();
        binding.thirdInput.setText(result.name);
        binding.fifthInput.setText(result.organization);
        binding.firstInput.setText(result.address);
        binding.sixthInput.setText(result.phone);
        binding.secondInput.setText(result.email);
        binding.fourthInput.setText(result.note);
    }
}
