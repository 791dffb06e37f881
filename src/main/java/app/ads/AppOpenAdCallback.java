package app.ads;

import c.c.b.d.a.l;

import com.qr.barcode.scanner.manager.AppOpenManager;

public class AppOpenAdCallback extends l {

    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Clears the ad and the static isShowingAd flag before loadAd. The flag is shared by every
     * manager instance.
     */
    @Override
    public void a() {
        // Set the ad to null so that it can load again
        manager.appOpenAd = null;
        // Set the flag to false
        AppOpenManager.isShowingAd = false;
        // Load a new ad
        manager.loadAd();
    }
}
