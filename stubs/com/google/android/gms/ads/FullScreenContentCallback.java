// Stand-in for AdMob's com.google.android.gms.ads.FullScreenContentCallback: the callback of a shown
// full-screen ad (AppOpenAd), which the stand-in never loads. Only the members the app overrides.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
