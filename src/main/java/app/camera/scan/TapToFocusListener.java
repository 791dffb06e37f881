package app.camera.scan;

import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import b.e.b.g1;
import b.e.b.v1;
import b.e.b.w0;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

import java.util.Objects;

/**
 * Tap to focus. DOWN is consumed and ignored, the focus request is sent on UP, and any other
 * action returns false.
 */
public final class TapToFocusListener implements View.OnTouchListener {

    public final CameraFragment fragment;

    public TapToFocusListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        CameraFragment fragment = this.fragment;

        Objects.requireNonNull(fragment);
        Log.v("lol", "setOnTouchListener event : " + motionEvent.getAction());

        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {

            if (motionEvent.getAction() != MotionEvent.ACTION_UP)
                return false;

            Log.v("lol", "setOnTouchListener");

            float focusRectWidth = fragment.binding.previewView.getWidth();
            float focusRectHeight = fragment.binding.previewView.getHeight();

            float x = motionEvent.getX();
            float y = motionEvent.getY();

            // The tap is scaled to the 0 to 1 range of the preview size. For example, x=540 on a
            // 1080-wide view gives 0.5.
            PointF normalizedFocusPoint = new PointF(x / focusRectWidth, y / focusRectHeight);

            v1 tapPoint = new v1(normalizedFocusPoint.x, normalizedFocusPoint.y, 0.15F, null);
            w0 cameraControl = fragment.camera.d();
            g1.a_2 builder = new g1.a_2(
                    tapPoint,
                    1
            );
            builder.d = 0L;
            // FocusLogRunnable is attached with the main executor and only logs.
            cameraControl.b(new g1(builder)).c(FocusLogRunnable.INSTANCE, fragment.getMainExecutor());

            return true;
        }

        return true;
    }
}
