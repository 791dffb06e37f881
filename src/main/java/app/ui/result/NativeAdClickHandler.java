package app.ui.result;

import com.google.android.gms.ads.VideoController;

/**
 * The callback onVideoEnd() is empty, so attaching this handler triggers nothing.
 */
public class NativeAdClickHandler extends VideoController.VideoLifecycleCallbacks {
    public NativeAdClickHandler(final ResultFragment fragment){
        super();
    }

    @Override
    public void onVideoEnd() {

    }


}
