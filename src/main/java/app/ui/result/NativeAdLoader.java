/*
 * Takes a freshly loaded native ad for ResultFragment and puts it on screen. It first destroys any
 * ad the fragment already held, then inflates the ad layout and fills it through
 * ResultFragment.populateAdView. The filled view becomes the only child of frameContainer.
 */
package app.ui.result;

import android.view.LayoutInflater;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.qrsk.qrscanner.R;

public class NativeAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final ResultFragment fragment;

    public NativeAdLoader(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnifiedNativeAdLoaded(final UnifiedNativeAd nativeAd) {
        try {
            // The old ad is destroyed before the field is overwritten, so the fragment holds at
            // most one ad at a time.
            UnifiedNativeAd previousAd = fragment.nativeAd;
            if (previousAd != null) {
                previousAd.destroy();
            }
            // nativeAd is set before inflation, so onDestroy destroys this ad even if a later step throws.
            fragment.nativeAd = nativeAd;
            LayoutInflater inflater = fragment.getLayoutInflater();
            // The layout is inflated with no parent, and is attached to frameContainer further
            // down.
            UnifiedNativeAdView outerView =
                    (UnifiedNativeAdView) inflater
                            .inflate(R.layout.ad_unified, null);

            ResultFragment.populateAdView(fragment, nativeAd, outerView);

            // Clearing first means a second successful load replaces the earlier ad view instead
            // of stacking a second one below it.
            fragment.binding.frameContainer.removeAllViews();
            fragment.binding.frameContainer.addView(outerView);

        } catch (Exception e) {
        }
    }
}
