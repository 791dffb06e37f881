/*
 * Result action that opens the barcode text with an ACTION_VIEW intent, so the system picks a
 * handler such as a browser, and starts it from the result fragment.
 */
package app.ui.result;

import android.content.Intent;
import android.net.Uri;

import app.result.BarcodeAction;
import app.history.model.BarcodeItem;

public class OpenUrlAction extends BarcodeAction {

    public final ResultPresenter presenter;

    @Override // app.result.BarcodeAction
    public void perform(BarcodeItem barcodeItem) {
        Intent openUrlIntent = new Intent();
        openUrlIntent.setAction("android.intent.action.VIEW");
        // The text is parsed as a URI as it stands; no scheme is added, so text without one may
        // match no handler.
        openUrlIntent.setData(Uri.parse(barcodeItem.text));
        ((ResultFragment) presenter.view).startActivity(openUrlIntent);
    }

    public OpenUrlAction(ResultPresenter resultPresenter, String id, String label, int iconResId) {
        super(id, label, iconResId);
        this.presenter = resultPresenter;
    }
}
