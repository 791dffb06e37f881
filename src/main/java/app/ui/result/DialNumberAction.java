/*
 * Result action that opens the dialer with the barcode text as its data, starting the activity
 * from the result fragment.
 */
package app.ui.result;

import android.content.Intent;
import android.net.Uri;

import app.result.BarcodeAction;
import app.history.model.BarcodeItem;

public class DialNumberAction extends BarcodeAction {

    public final ResultPresenter presenter;

    @Override // app.result.BarcodeAction
    public void perform(BarcodeItem barcodeItem) {
        Intent dialNumberIntent = new Intent("android.intent.action.DIAL");
        // The barcode text is used as the URI as it stands, with no tel: prefix added.
        dialNumberIntent.setData(Uri.parse(barcodeItem.text));
        ((ResultFragment) presenter.view).startActivity(dialNumberIntent);
    }

    public DialNumberAction(ResultPresenter resultPresenter, String id, String label, int iconResId) {
        super(id, label, iconResId);
        this.presenter = resultPresenter;
    }
}
