/*
 * Application subclass that is created before any activity. onCreate starts the app-open ad
 * manager. getMainExecutor is overridden, so code that asks the application for its main executor
 * always gets the one MainThreadExecutor.
 */
package com.qr.barcode.scanner.basic;

import android.app.Application;

import app.threading.MainThreadExecutor;

import com.qr.barcode.scanner.manager.AppOpenManager;

import java.util.concurrent.Executor;

/**
 * Holds the one executor that runs work on the main thread, and starts the app-open ads.
 */
public class BaseApplication extends Application {
    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }

    @Override
    public Executor getMainExecutor() {
        return mainThreadExecutor;
    }
}
