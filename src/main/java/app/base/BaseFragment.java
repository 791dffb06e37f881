package app.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import b.p.b.m;

import com.qr.barcode.scanner.basic.BaseApplication;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class BaseFragment extends m {
    public ArrayList<DestroyViewListener> listeners = new ArrayList<>();

    public Executor getMainExecutor2() {
        BaseApplication app = (BaseApplication) q().getApplication();
        return app.getMainExecutor();
    }

    @Override
    public void a0() {
        H = true;

        // Listeners run in insertion order and are never removed here. Null entries are skipped.
        // Adding or removing a listener from inside onCleanup throws
        // ConcurrentModificationException.
        for(DestroyViewListener listener : listeners) {
            if(listener != null) {
                listener.onCleanup();
            }
        }
    }

    public void applyStatusBarColor(String color) {
        Window window = q().getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color));
    }

    @Override
    public void s0(View view, Bundle savedInstanceState) {
        // A subclass override of s0 that skips super loses this status bar color.
        applyStatusBarColor("#007aff");
    }

    public static interface DestroyViewListener {
        public void onCleanup();
    }
}
