package app.ui.result;

import android.os.RemoteException;
import android.view.LayoutInflater;

import c.c.b.d.i.a.g5;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.qrsk.qrscanner.R;

/**
 * Receives each loaded native ad and swaps it into frameContainer.
 */
public class NativeAdLoader implements c.c.b.d.a.w.k.a_2 {
    public final ResultFragment fragment;

    public NativeAdLoader(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void e(final c.c.b.d.a.w.k k) {
        try {
            // The previous ad is destroyed first, so only one ad is held at a time.
            c.c.b.d.a.w.k previousAd = fragment.nativeAd;
            if (previousAd != null) {
                g5 nativeAdImpl = (g5) previousAd;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    nativeAdImpl.a.destroy();
                } catch (RemoteException e) {
                    c.c.b.d.c.a_2.B3("", e);
                }
            }
            // nativeAd is set before inflation, so Z destroys this ad even if a later step throws.
            fragment.nativeAd = k;
            LayoutInflater inflater = fragment.P;
            UnifiedNativeAdView outerView =
                    (UnifiedNativeAdView) (inflater == null ? fragment.w0(null) : inflater)
                            .inflate(R.layout.ad_unified, null);

            ResultFragment.populateAdView(fragment, k, outerView);

            // Clearing first keeps at most one ad view in the container.
            fragment.binding.frameContainer.removeAllViews();
            fragment.binding.frameContainer.addView(outerView);

        } catch (Exception e) {
        }
    }
}
