// Stand-in for AdMob's com.google.android.gms.ads.LoadAdError (play-services-ads 19.x): the error the
// ad stand-ins report, since they never load an ad. Only the members the app and the stand-ins call.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
