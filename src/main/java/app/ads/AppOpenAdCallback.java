package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.qr.barcode.scanner.manager.AppOpenManager;

public class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Clears the ad and the static isShowingAd flag before loadAd. The flag is shared by every
     * manager instance.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the ad to null so that it can load again
        manager.appOpenAd = null;
        // Set the flag to false
        AppOpenManager.isShowingAd = false;
        // Load a new ad
        manager.loadAd();
    }
}
