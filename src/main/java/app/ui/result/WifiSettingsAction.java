/*
 * Opens the system Wi-Fi settings screen from the presenter's view, which has to be a
 * ResultFragment.
 */
package app.ui.result;

import android.content.Intent;
import android.provider.Settings;

import app.history.model.BarcodeItem;
import app.result.BarcodeAction;
import app.ui.ResultScreen;

public class WifiSettingsAction extends BarcodeAction {

    public final ResultPresenter host;

    public WifiSettingsAction(ResultPresenter presenter, String hint, String details, int iconId) {
        super(hint, details, iconId);
        host = presenter;
    }

    @Override
    public void perform(BarcodeItem model) {
        ResultScreen screen = this.host.view;
        // The intent carries no data from the item, so the same settings page opens whatever the
        // code contains.
        var intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        ((ResultFragment) screen).startActivity(intent);
    }
}
