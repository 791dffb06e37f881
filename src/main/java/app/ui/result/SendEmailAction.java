/*
 * Opens an email composer for a Mail item. Recipient, subject and body come from the parsed
 * result, and the user chooses among email apps.
 */
package app.ui.result;

import android.content.Intent;

import app.history.model.BarcodeItem;
import app.result.BarcodeAction;
import app.result.ScanResult;

import com.qrsk.qrscanner.R;

public class SendEmailAction extends BarcodeAction {
    public final ResultPresenter presenter;

    @Override
    public void perform(final BarcodeItem model) {
        // The cast needs a MailResult; ResultFragment adds this action only in its Mail branch.
        ScanResult.MailResult mail = (ScanResult.MailResult) model.parseResult();

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // EXTRA_EMAIL expects a String array, so the single address is wrapped in one.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ mail.address });
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, mail.subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, mail.body);
        // This MIME type limits the chooser to apps that handle message/rfc822 content.
        emailIntent.setType("message/rfc822");
        ((ResultFragment) presenter.view).startActivity(Intent.createChooser(emailIntent, presenter.repository.getStringResource(R.string.choose_an_email_client)));
    }

    public SendEmailAction(final ResultPresenter presenter, String id, String name, int iconResId) {
        super(id, name, iconResId);
        this.presenter = presenter;
    }
}
