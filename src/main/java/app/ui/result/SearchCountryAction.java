package app.ui.result;

import android.content.Intent;
import android.net.Uri;

import app.export.SettingsStore;
import app.history.model.BarcodeItem;
import app.result.BarcodeAction;

import com.qrsk.qrscanner.R;

public class SearchCountryAction extends BarcodeAction {

    public final ResultPresenter host;

    public SearchCountryAction(ResultPresenter presenter, String hint, String details, int iconId) {
        super(hint, details, iconId);
        host = presenter;
    }

    @Override
    public void perform(BarcodeItem model) {
        // Uri.encode escapes spaces, ampersands and other reserved characters, so the details
        // cannot break the query string.
        SettingsStore settings = host.settings;
        // stored search domain suffix, ".com" unless set otherwise
        var url = "https://www.google"
                + settings.preferences.preferences.getString(settings.resources.getStringResource(R.string.key_search_country),
                        settings.resources.getStringResource(R.string.com))
                + "/search?q=" + Uri.encode(model.details);

        var intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        ((ResultFragment) this.host.view).startActivity(intent);
    }
}
