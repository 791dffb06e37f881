package app.camera.scan;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;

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

            float x = motionEvent.getX();
            float y = motionEvent.getY();

            // The preview maps the tap to the camera's 0 to 1 range, taking its crop into account.
            MeteringPoint tapPoint = fragment.binding.previewView.getMeteringPointFactory().createPoint(x, y, 0.15F);
            CameraControl cameraControl = fragment.camera.getCameraControl();
            FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(
                    tapPoint,
                    FocusMeteringAction.FLAG_AF
            );
            builder.disableAutoCancel();
            // FocusLogRunnable is attached with the main executor and only logs.
            cameraControl.startFocusAndMetering(builder.build()).addListener(FocusLogRunnable.INSTANCE, fragment.getMainExecutor());

            return true;
        }

        return true;
    }
}
