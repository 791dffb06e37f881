/*
 * Base fragment that runs registered cleanup callbacks whenever its view is destroyed and tints
 * the status bar as soon as its view is created. It reaches the application and the window through
 * the host activity, so those calls need the fragment to be attached.
 */
package app.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.qr.barcode.scanner.basic.BaseApplication;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class BaseFragment extends Fragment {
    /**
     * Nothing here removes entries, so each listener runs again on every later view destruction.
     * Null entries are skipped.
     */
    public ArrayList<DestroyViewListener> destroyViewListeners = new ArrayList<>();

    public Executor getMainExecutor() {
        // getActivity() is null while the fragment is detached, and the call would then throw.
        BaseApplication app = (BaseApplication) getActivity().getApplication();
        return app.getMainExecutor();
    }

    @Override
    public void onDestroyView() {
        // super runs first, so the listeners run after Fragment's own view teardown.
        super.onDestroyView();

        for(DestroyViewListener listener : destroyViewListeners) {
            if(listener != null) {
                listener.onCleanup();
            }
        }
    }

    public void applyStatusBarColor(String color) {
        Window window = getActivity().getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A subclass override of onViewCreated that skips super loses this status bar color.
        applyStatusBarColor("#007aff");
    }

    public static interface DestroyViewListener {
        public void onCleanup();
    }
}
