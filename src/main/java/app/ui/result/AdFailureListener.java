package app.ui.result;

import com.google.android.gms.ads.AdListener;

/**
 * onAdFailedToLoad ignores errorCode. A failed load leaves frameContainer as it was.
 */
public class AdFailureListener extends AdListener {

    public AdFailureListener(ResultFragment fragment) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
