// Stand-in for AdMob's com.google.android.gms.ads.formats.NativeAd (play-services-ads 19.x): only its
// Image type, the icon of a native ad, which the stand-in never loads. Only the members the app calls.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
