// Stand-in for AdMob's com.google.android.gms.ads.MediaContent (play-services-ads 19.x): the media of a
// native ad, which the stand-in never loads. The app only hands it on to MediaView.
package com.google.android.gms.ads;

public interface MediaContent {
}
