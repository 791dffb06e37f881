/*
 * Sends the item's details as plain text through ACTION_SEND, so any app that accepts shared text
 * can receive it.
 */
package app.ui.result;

import android.content.Intent;

import app.history.model.BarcodeItem;
import app.result.BarcodeAction;

public class ShareTextAction extends BarcodeAction {

    public final ResultPresenter host;

    public ShareTextAction(ResultPresenter presenter, String hint, String details, int iconId) {
        super(hint, details, iconId);
        host = presenter;
    }

    @Override
    public void perform(BarcodeItem model) {
        // No chooser is wrapped around the intent, so the system's default resolution for
        // ACTION_SEND applies.
        var intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, model.details);
        intent.setType("text/plain");
        ((ResultFragment) this.host.view).startActivity(intent);
    }
}
