/*
 * Opens the scanned text in whatever app handles it as a URI, usually a browser for web links. It
 * starts the activity through the result fragment that the presenter holds.
 */
package app.ui.result;

import android.content.Intent;
import android.net.Uri;

import app.history.model.BarcodeItem;
import app.result.BarcodeAction;

public class OpenBrowserAction extends BarcodeAction {

    /**
     * host.view must be the ResultFragment, since perform casts it in order to start the activity.
     */
    public final ResultPresenter host;

    public OpenBrowserAction(ResultPresenter presenter, String hint, String details, int iconId) {
        super(hint, details, iconId);
        host = presenter;
    }

    @Override
    public void perform(BarcodeItem model) {
        // The raw scanned text, not the displayed details, is used as the URI to view.
        var url = model.text;

        var intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        ((ResultFragment) this.host.view).startActivity(intent);
    }
}
