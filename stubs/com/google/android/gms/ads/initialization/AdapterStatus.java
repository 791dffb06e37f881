// Stand-in for AdMob's com.google.android.gms.ads.initialization.AdapterStatus: one ad network
// adapter's start-up state (the stand-in has none). Only the members the app calls.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
