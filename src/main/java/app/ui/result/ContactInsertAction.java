/*
 * Result action that opens the system insert-contact screen, prefilled with the phone number
 * parsed from the barcode, and starts it from the result fragment.
 */
package app.ui.result;

import android.content.Intent;

import app.result.BarcodeAction;
import app.result.ScanResult;
import app.history.model.BarcodeItem;

public class ContactInsertAction extends BarcodeAction {

    public final ResultPresenter presenter;

    @Override // app.result.BarcodeAction
    public void perform(BarcodeItem barcodeItem) {
        // The raw_contact directory type asks the contacts app for a new-contact editor.
        Intent addContactIntent = new Intent("android.intent.action.INSERT");
        addContactIntent.setType("vnd.android.cursor.dir/raw_contact");
        // parseResult must yield a PhoneResult here, or the cast throws ClassCastException.
        addContactIntent.putExtra("phone", ((ScanResult.PhoneResult) barcodeItem.parseResult()).number);
        ((ResultFragment) presenter.view).startActivity(addContactIntent);
    }

    public ContactInsertAction(ResultPresenter resultPresenter, String id, String label, int iconResId) {
        super(id, label, iconResId);
        this.presenter = resultPresenter;
    }
}
