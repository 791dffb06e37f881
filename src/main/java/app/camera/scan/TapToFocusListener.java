/*
 * Turns a finger lift on the preview into a focus request at that spot. ACTION_DOWN is consumed,
 * ACTION_UP starts the request, and every other action returns false.
 */
package app.camera.scan;

import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

import java.util.Objects;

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

        // The view sends the rest of a gesture, including its ACTION_UP, only after ACTION_DOWN
        // returns true, so the true at the end is needed.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {

            if (motionEvent.getAction() != MotionEvent.ACTION_UP)
                return false;

            Log.v("lol", "setOnTouchListener");

            float focusRectWidth = fragment.binding.previewView.getWidth();
            float focusRectHeight = fragment.binding.previewView.getHeight();

            float x = motionEvent.getX();
            float y = motionEvent.getY();

            // The tap is scaled to the 0..1 range of the preview: a tap at (540, 960) on a 1080 by
            // 1920 view gives (0.5, 0.5). A zero width or height gives infinity or NaN.
            PointF normalizedFocusPoint = new PointF(x / focusRectWidth, y / focusRectHeight);

            // With a factory of width and height 1, the normalized point is used as it is; 0.15
            // makes the metering area 15% of the surface's size.
            MeteringPoint tapPoint = new SurfaceOrientedMeteringPointFactory(1F, 1F).createPoint(normalizedFocusPoint.x, normalizedFocusPoint.y, 0.15F);
            CameraControl cameraControl = fragment.camera.getCameraControl();
            // Flag 1 is FocusMeteringAction.FLAG_AF, so only autofocus is requested, not exposure
            // or white balance.
            FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(
                    tapPoint,
                    1
            );
            // Without auto-cancel, focus stays on this point until another request replaces it.
            builder.disableAutoCancel();
            cameraControl.startFocusAndMetering(builder.build()).addListener(FocusLogRunnable.INSTANCE, fragment.getMainExecutor());

            return true;
        }

        return true;
    }
}
