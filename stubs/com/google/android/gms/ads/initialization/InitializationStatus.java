// Stand-in for AdMob's com.google.android.gms.ads.initialization.InitializationStatus: the state of
// each ad network adapter after MobileAds.initialize. Only the members the app calls.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
