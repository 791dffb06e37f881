package com.qr.barcode.scanner.manager;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards only ON_START to AppOpenManager.onStart; every other event is ignored.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls flagged onAny never reach onStart.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // records the call and skips it if it was already made
        // A first call sees mask 0, stores 1 and runs; a repeat sees bit 1 set and returns.
        // Without a logger, every ON_START runs onStart.
        boolean alreadyCalled = !logger.approveCall("onStart", 1);
        if (alreadyCalled) {
          return;
        }
      }
      appOpenManager.onStart();
      return;
    }
  }
}
