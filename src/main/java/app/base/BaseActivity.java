/*
 * Base activity that takes its main executor from the application object and can tint the status
 * bar from a color string.
 */
package app.base;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.qr.barcode.scanner.basic.BaseApplication;

import java.util.concurrent.Executor;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public Executor getMainExecutor() {
        // Throws ClassCastException if the application object is not a BaseApplication.
        BaseApplication app = (BaseApplication) getApplication();
        return app.getMainExecutor();
    }

    public void applyStatusBarColor(String color) {
        Window window = getWindow();

        // The window must draw the system bar backgrounds for setStatusBarColor to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        window.setStatusBarColor(Color.parseColor(color));
    }

    @Override
    public ActionBar getSupportActionBar() {
        return super.getSupportActionBar();
    }
}
