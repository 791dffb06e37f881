/*
 * Copies the password from the item's parsed WifiResult to the clipboard through the presenter,
 * then shows a confirmation toast. A non-Wi-Fi parse result makes the cast throw.
 */
package app.ui.result;

import app.history.model.BarcodeItem;
import app.result.BarcodeAction;
import app.result.ScanResult;

import com.qrsk.qrscanner.R;

public class CopyPasswordAction extends BarcodeAction {

    public final ResultPresenter host;

    public CopyPasswordAction(ResultPresenter presenter, String hint, String password, int iconId) {
        super(hint, password, iconId);
        host = presenter;
    }

    @Override
    public void perform(BarcodeItem model) {
        // The password comes from parsing the model again, not from the details string passed to
        // the constructor.
        var result = (ScanResult.WifiResult) model.parseResult();
        host.copyToClipboard(result.password);
        ((ResultFragment) this.host.view).showToast(R.string.password_copied);
    }
}
