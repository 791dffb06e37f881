// Stand-in for AdMob's com.google.android.gms.ads.AdListener (play-services-ads 19.x): AdLoader reports
// every load as failed through it. Only the members the app overrides and the stand-ins call.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Hands the error's code on to the older callback, which the app overrides. */
    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
