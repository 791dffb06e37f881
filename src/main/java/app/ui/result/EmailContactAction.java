/*
 * Starts an email to a scanned contact. It parses the item, puts the contact's address in a send
 * intent, and lets the user pick the mail app from a chooser whose title the presenter's
 * repository supplies.
 */
package app.ui.result;

import android.content.Intent;

import app.history.model.BarcodeItem;
import app.result.BarcodeAction;
import app.result.ScanResult;

import com.qrsk.qrscanner.R;

/**
 * Offered only for Contact results; perform casts parseResult() to ContactResult and writes to its
 * email address.
 */
public class EmailContactAction extends BarcodeAction {
    public final ResultPresenter presenter;

    @Override
    public void perform(final BarcodeItem model) {
        // Only a contact item parses to ContactResult; any other result makes this cast throw.
        ScanResult.ContactResult contact = (ScanResult.ContactResult) model.parseResult();

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // As in SendEmailAction: a one-element EXTRA_EMAIL array, message/rfc822 and a chooser.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ contact.email });
        // The message/rfc822 type narrows the chooser toward apps that handle email messages.
        emailIntent.setType("message/rfc822");
        ((ResultFragment) presenter.view).startActivity(Intent.createChooser(emailIntent, presenter.repository.getStringResource(R.string.choose_an_email_client)));
    }

    public EmailContactAction(final ResultPresenter presenter, String id, String name, int iconResId) {
        super(id, name, iconResId);
        this.presenter = presenter;
    }
}
