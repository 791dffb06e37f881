// Stand-in for AdMob's com.google.android.gms.ads.AdLoadCallback: the load callback of full-screen ads
// (AppOpenAd), which the stand-in always answers with onAdFailedToLoad. Only the members the app overrides.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
