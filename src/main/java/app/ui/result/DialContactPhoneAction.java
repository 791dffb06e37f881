/*
 * Opens the phone dialer with a scanned contact's number filled in. ACTION_DIAL does not place the
 * call, so the user still has to press call.
 */
package app.ui.result;

import android.content.Intent;
import android.net.Uri;

import app.history.model.BarcodeItem;
import app.result.BarcodeAction;
import app.result.ScanResult;

/**
 * Offered only for Contact results. The phone is appended to "tel:" without encoding, so phone 555
 * gives tel:555.
 */
public class DialContactPhoneAction extends BarcodeAction {
    public final ResultPresenter presenter;

    @Override
    public void perform(final BarcodeItem model) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Only a contact item parses to ContactResult; any other result makes this cast throw
        // ClassCastException.
        ScanResult.ContactResult result = (ScanResult.ContactResult) model.parseResult();
        String number = new StringBuilder().append("tel:").append(result.phone).toString();
        intent.setData(Uri.parse(number));

        ((ResultFragment) presenter.view).startActivity(intent);
    }

    public DialContactPhoneAction(final ResultPresenter presenter, String id, String name, int iconResId) {
        super(id, name, iconResId);
        this.presenter = presenter;
    }
}
