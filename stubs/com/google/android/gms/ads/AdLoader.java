// Stand-in for AdMob's com.google.android.gms.ads.AdLoader (play-services-ads 19.x): AdMob is an ad
// service that can't be had here, so loadAd loads no ad and reports that to the AdListener on the main
// thread, as the SDK reports a failed load. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            // 3 is the SDK's "no fill" code: there is no ad to show.
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(
                    new LoadAdError(3, "No ad: AdMob is not part of this build")));
        }
    }

    public static class Builder {
        private AdListener adListener;

        /**
         * The context and ad unit id are dropped here; the SDK loads ads for that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** No native ad ever loads here, so the listener is never called. */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
