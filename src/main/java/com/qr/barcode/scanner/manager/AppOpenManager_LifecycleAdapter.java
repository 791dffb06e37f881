package com.qr.barcode.scanner.manager;

import b.s.e_2;
import b.s.g_2;
import b.s.k;
import b.s.p;

/**
 * Forwards only ON_START to AppOpenManager.onStart; every other event is ignored.
 */
public class AppOpenManager_LifecycleAdapter implements e_2 {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void a(k owner, g_2.a_2 event,
      boolean onAny, p logger) {
    boolean hasLogger = logger != null;
    // Calls flagged onAny never reach onStart.
    if (onAny) {
      return;
    }
    if (event == g_2.a_2.ON_START) {
      if (hasLogger) {
        // records the call and skips it if it was already made
        Integer calledMask = logger.a.get("onStart");
        // A first call sees mask 0, stores 1 and runs; a repeat sees bit 1 set and returns.
        // Without a logger, every ON_START runs onStart.
        int mask = calledMask != null ? calledMask : 0;
        boolean alreadyCalled = (mask & 1) != 0;
        logger.a.put("onStart", mask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      appOpenManager.onStart();
      return;
    }
  }
}
