/*
 * Builds a mailto URI from an address, subject and body, and fills the form back from a saved mail
 * item. Only a non-empty address makes the form actionable.
 */
package app.create.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.barcode.create.QrCodeCreateFragment;
import app.history.model.BarcodeItem;
import app.result.ScanResult.MailResult;
import app.ui.binding.EmailBindingBase;
import androidx.databinding.DataBindingUtil;
import com.qrsk.qrscanner.R;

public class EmailFragment extends QrCodeCreateFragment {

    public EmailBindingBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_email, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean isActionable() {
        return !TextUtils.isEmpty(binding.email.getText().toString());
    }

    @Override
    public void onMenuStateChanged(final BarcodeItem item) {
        // The item must parse to a MailResult, otherwise the cast throws ClassCastException.
        MailResult result = (MailResult) item.parseResult();
        binding.email.setText(result.address);
        binding.subject.setText(result.subject);
        binding.body.setText(result.body);
    }

    @Override
    public String getTitle() {
        String email = binding.email.getText().toString();
        String subject = binding.subject.getText().toString();
        String body = binding.body.getText().toString();

        StringBuilder sb = new StringBuilder();
        // Subject and body go through Uri.encode, so a space becomes %20, as in word%20word. The
        // address is appended unencoded, and both query keys appear even when their values are
        // empty.
        sb.append("mailto:")
                .append(email)
                .append("?subject=")
                .append(Uri.encode(subject))
                .append("&body=")
                .append(Uri.encode(body));

        return sb.toString();
    }
}
