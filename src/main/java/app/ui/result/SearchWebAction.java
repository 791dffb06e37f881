/*
 * Opens a browser search for the item's details on the fixed google.com domain.
 */
package app.ui.result;

import android.content.Intent;
import android.net.Uri;

import app.history.model.BarcodeItem;
import app.result.BarcodeAction;

public class SearchWebAction extends BarcodeAction {

    public final ResultPresenter host;

    public SearchWebAction(ResultPresenter presenter, String hint, String details, int iconId) {
        super(hint, details, iconId);
        host = presenter;
    }

    @Override
    public void perform(BarcodeItem model) {
        // For example, details "x&y" become q=x%26y, so the ampersand stays inside the query
        // value.
        var url = "https://www.google.com/search?q=" + Uri.encode(model.details);

        var intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        ((ResultFragment) this.host.view).startActivity(intent);
    }
}
