// Stand-in for AdMob's com.google.android.gms.ads.initialization.OnInitializationCompleteListener:
// called by the MobileAds stand-in once initialize is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
