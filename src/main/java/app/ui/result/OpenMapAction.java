package app.ui.result;

import android.content.Intent;
import android.net.Uri;

import app.result.BarcodeAction;
import app.result.ScanResult;
import app.history.model.BarcodeItem;

public class OpenMapAction extends BarcodeAction {

    public final ResultPresenter presenter;

    @Override // app.result.BarcodeAction
    public void perform(BarcodeItem barcodeItem) {
        Intent openMapIntent = new Intent();
        openMapIntent.setAction("android.intent.action.VIEW");
        // "geo:0,0?q=" searches by the encoded address text; no address searches for nothing. The
        // parsed result must be a ContactResult, or the cast throws.
        String address = ((ScanResult.ContactResult) barcodeItem.parseResult()).address;
        openMapIntent.setData(Uri.parse("geo:0,0?q=" + Uri.encode(address == null ? "" : address)));
        ((ResultFragment) presenter.view).startActivity(openMapIntent);
    }

    public OpenMapAction(ResultPresenter resultPresenter, String id, String label, int iconResId) {
        super(id, label, iconResId);
        this.presenter = resultPresenter;
    }
}
