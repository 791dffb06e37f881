// Stand-in for AdMob's com.google.android.gms.ads.VideoController (play-services-ads 19.x): the video of
// a native ad, which the stand-in never loads, so there is no video content. Only the members the app calls.
package com.google.android.gms.ads;

public class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    /**
     * The callbacks are kept but never called, unlike the SDK.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
