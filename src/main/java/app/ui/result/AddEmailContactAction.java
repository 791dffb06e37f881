/*
 * Opens the insert-contact screen with only the email field filled, taken from the address of the
 * item's parsed MailResult. Any other parse result makes the cast throw.
 */
package app.ui.result;

import android.content.Intent;
import android.provider.ContactsContract;

import app.history.model.BarcodeItem;
import app.result.BarcodeAction;
import app.result.ScanResult;

public class AddEmailContactAction extends BarcodeAction {

    public final ResultPresenter host;

    public AddEmailContactAction(ResultPresenter presenter, String hint, String details, int iconId) {
        super(hint, details, iconId);
        host = presenter;
    }

    @Override
    public void perform(BarcodeItem model) {
        var intent = new Intent(Intent.ACTION_INSERT);
        intent.setType("vnd.android.cursor.dir/raw_contact");

        // Only the email extra is set, so the user fills in the rest of the contact.
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, ((ScanResult.MailResult) model.parseResult()).address);

        ((ResultFragment) this.host.view).startActivity(intent);
    }
}
