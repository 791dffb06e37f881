// Stand-in for AdMob's com.google.android.gms.ads.AdRequest (play-services-ads 19.x): AdMob is an ad
// service that can't be had here, so a request carries nothing. Only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
