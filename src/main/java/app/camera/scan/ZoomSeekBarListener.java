/*
 * Maps seek bar progress to linear zoom by dividing it by 100, so progress 25 gives 0.25 and
 * progress 100 gives 1.0.
 */
package app.camera.scan;

import android.widget.SeekBar;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

public class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final CameraFragment fragment;

    public ZoomSeekBarListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        float desiredLinearZoom = progress / 100f;
        // Only changes made by the user call setZoom, so setting the progress from code causes no
        // zoom change.
        if (fromUser)
            fragment.setZoom(desiredLinearZoom);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
