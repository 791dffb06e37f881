/*
 * Loads an app-open ad and shows it each time the whole app comes back to the foreground. The
 * constructor subscribes to per-activity callbacks and to process lifecycle events. The activity
 * callbacks keep currentActivity pointing at the latest started or resumed activity. The process
 * ON_START event runs onStart, which shows the cached ad when it is fresh and none is on screen,
 * and otherwise calls loadAd so a later start can show one.
 */
package com.qr.barcode.scanner.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.ads.AppOpenAdCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.gms.ads.AdRequest;
import com.qr.barcode.scanner.basic.BaseApplication;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final BaseApplication application;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set by onActivityStarted and onActivityResumed and cleared by onActivityDestroyed; onStart
     * shows the ad over this activity.
     */
    public Activity currentActivity;
    /**
     * Static, so its value is shared by every instance of this class.
     */
    public static boolean isShowingAd = false;
    public long loadTime = 0;

    public AppOpenManager(BaseApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner sends ON_START when the app as a whole starts, not once for each
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {

        // Skips the request while a fresh ad is cached, so repeated calls do not replace it.
        if (isAdAvailable()) {
            return;
        }

        com.google.android.gms.ads.AdRequest.Builder builder = new AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = builder.build();

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            // number of retries after failed loads
            public int retryCount = 0;

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // After a failure, up to three reloads follow. retryCount lives in this callback
                // object, and each loadAd call builds a new callback that starts at 0.
                if (retryCount < 3) {
                    AppOpenAd.load(application, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                    retryCount++;
                }
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();

                retryCount = 0;
            }
        };

        AppOpenAd.load(application, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Example: for an ad loaded at 1,000,000 ms, the check passes through 15,399,999 ms and fails
     * at 15,400,000. Before any load, appOpenAd is null, so the result is false.
     */
    public boolean isAdAvailable() {
        // a loaded ad stays usable for four hours
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // When no ad is ready or one is already on screen, the else branch starts a load, so the
        // ad appears on a later start rather than this one.
        if (!isShowingAd && isAdAvailable()) {

            Log.d("AppOpenManager", "Will show ad.");

            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(this);

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }

        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        //No-op
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        //No-op
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

}
