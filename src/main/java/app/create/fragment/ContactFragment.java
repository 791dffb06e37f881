/*
 * Builds a MECARD contact text from six form fields and fills the form back from a saved contact
 * item. A contact picker, launched from the options menu, copies a chosen contact's phone number
 * into the phone field through ContactPickResult. The check action saves through the presenter
 * only when isActionable finds at least one non-empty field.
 */
package app.create.fragment;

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
import app.ui.binding.ContactBindingBase;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import com.qrsk.qrscanner.R;

public class ContactFragment extends QrCodeCreateFragment {

    public ContactBindingBase binding;

    public ActivityResultLauncher<Void> contactPicker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_contact, container, false);
        // Registered anew each time the view is created, and it must be set before the menu's
        // contact action can launch it.
        contactPicker = registerForActivityResult(new PickContactContract(), new ContactPickResult(this));
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_contact) {
            // The picker contract takes no input, so null is passed as its Void argument.
            contactPicker.launch(null);
        } else if (itemId == R.id.action_check) {
            if (isActionable()) {
                presenter.saveItem(requireContext());
            }
        }
        // Returns false for every item, so the selection is never reported as consumed here.
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_contact_and_check, menu);
    }

    @Override
    public String getTitle() {
        String fullName = binding.fullName.getText().toString();
        String organization = binding.organization.getText().toString();
        String address = binding.address.getText().toString();
        String tel = binding.phone.getText().toString();
        String email = binding.email.getText().toString();
        String notes = binding.notes.getText().toString();

        // Every field escapes ':' and ';' with a '\' prefix, e.g. "A;B:C" becomes "A\;B\:C".
        String name = fullName.replace(":", "\\:")
                .replace(";", "\\;");
        // Colons are escaped before semicolons. The order does not matter, because neither
        // replacement inserts the other character.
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
        // Each field ends with ';' and a newline, and a final ';' closes the card. A name A with
        // every other field empty gives the lines N:A;, ORG:;, ADR:;, TEL:;, EMAIL:;, NOTE:; and
        // then a lone ;.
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
        // True as soon as any one of the six fields has text; all six empty blocks saving from the
        // menu.
        return !TextUtils.isEmpty(binding.fullName.getText().toString())
                || !TextUtils.isEmpty(binding.organization.getText().toString())
                || !TextUtils.isEmpty(binding.address.getText().toString())
                || !TextUtils.isEmpty(binding.phone.getText().toString())
                || !TextUtils.isEmpty(binding.email.getText().toString())
                || !TextUtils.isEmpty(binding.notes.getText().toString());
    }

    @Override
    public void onMenuStateChanged(final BarcodeItem item) {
        // The item must parse to a ContactResult, otherwise the cast throws ClassCastException.
        ContactResult result = (ContactResult) item.parseResult();
        binding.fullName.setText(result.name);
        binding.organization.setText(result.organization);
        binding.address.setText(result.address);
        binding.phone.setText(result.phone);
        binding.email.setText(result.email);
        binding.notes.setText(result.note);
    }
}
