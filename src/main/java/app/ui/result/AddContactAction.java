/*
 * Opens the system insert-contact screen prefilled with the name, organization, phone, home postal
 * address, email and note parsed from the item. perform needs parseResult to return a
 * ContactResult; any other result makes the cast throw ClassCastException. The screen is started
 * from the presenter's view, which has to be a ResultFragment.
 */
package app.ui.result;

import android.content.Intent;
import android.provider.ContactsContract;

import app.history.model.BarcodeItem;
import app.result.BarcodeAction;
import app.result.ScanResult;

public class AddContactAction extends BarcodeAction {

    public final ResultPresenter host;

    public AddContactAction(ResultPresenter presenter, String hint, String details, int iconId) {
        super(hint, details, iconId);
        host = presenter;
    }

    @Override
    public void perform(BarcodeItem model) {
        var intent = new Intent(Intent.ACTION_INSERT);
        // This MIME type makes ACTION_INSERT open the contacts app's new-contact editor.
        intent.setType("vnd.android.cursor.dir/raw_contact");

        var c = (ScanResult.ContactResult) model.parseResult();

        intent
                .putExtra(ContactsContract.Intents.Insert.NAME, c.name)
                .putExtra(ContactsContract.Intents.Insert.COMPANY, c.organization)
                .putExtra(ContactsContract.Intents.Insert.PHONE, c.phone)
                .putExtra(ContactsContract.Intents.Insert.POSTAL_TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME)
                .putExtra(ContactsContract.Intents.Insert.POSTAL, c.address)
                .putExtra(ContactsContract.Intents.Insert.EMAIL, c.email)
                .putExtra(ContactsContract.Intents.Insert.NOTES, c.note);

        ((ResultFragment) this.host.view).startActivity(intent);
    }
}
