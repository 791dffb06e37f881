/*
 * Opens the messaging app for an Sms item, addressed to the parsed number with the parsed body
 * filled in.
 */
package app.ui.result;

import android.content.Intent;
import android.net.Uri;

import app.history.model.BarcodeItem;
import app.result.BarcodeAction;
import app.result.ScanResult;

public class SendSmsAction extends BarcodeAction {
    public final ResultPresenter presenter;

    @Override
    public void perform(final BarcodeItem model) {
        // The cast needs an SmsResult; ResultFragment adds this action only in its Sms branch.
        ScanResult.SmsResult smsResult = (ScanResult.SmsResult) model.parseResult();

        // For example, the number 5551234 gives smsto:5551234. The body travels only as the
        // sms_body extra.
        String uri = new StringBuilder().append("smsto:").append(smsResult.number).toString();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
        intent.putExtra("sms_body", smsResult.body);
        ((ResultFragment) presenter.view).startActivity(intent);
    }

    public SendSmsAction(final ResultPresenter presenter, String id, String name, int iconResId) {
        super(id, name, iconResId);
        this.presenter = presenter;
    }
}
