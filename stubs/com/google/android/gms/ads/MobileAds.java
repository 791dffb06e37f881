// Stand-in for AdMob's com.google.android.gms.ads.MobileAds (play-services-ads 19.x): AdMob is an ad
// service that can't be had here, so there are no ad network adapters to start; initialize reports
// completion with an empty adapter map on the main thread. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(Collections::emptyMap));
    }
}
