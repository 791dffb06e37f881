/*
 * Opens the messaging app for an Sms item. Number and body come from the parsed result, and a
 * fixed subject is added as an extra.
 */
package app.ui.result;

import android.content.Intent;
import android.net.Uri;

import app.history.model.BarcodeItem;
import app.result.BarcodeAction;
import app.result.ScanResult;

public class SendMmsAction extends BarcodeAction {
    public final ResultPresenter presenter;

    @Override
    public void perform(final BarcodeItem model) {
        // The cast needs an SmsResult; ResultFragment adds this action only in its Sms branch.
        ScanResult.SmsResult smsResult = (ScanResult.SmsResult) model.parseResult();

        // For example, the number 5551234 gives the URI smsto:5551234.
        String uri = new StringBuilder().append("smsto:").append(smsResult.number).toString();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
        // The number is sent both in the URI and as an address extra, along with the body and the
        // fixed subject.
        intent.putExtra("address", smsResult.number);
        intent.putExtra("sms_body", smsResult.body);
        intent.putExtra("subject", "Привет");
        ((ResultFragment) presenter.view).startActivity(intent);
    }

    public SendMmsAction(final ResultPresenter presenter, String id, String name, int iconResId) {
        super(id, name, iconResId);
        this.presenter = presenter;
    }
}
