package app.camera.scan;

import android.widget.SeekBar;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

public class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final CameraFragment fragment;

    public ZoomSeekBarListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

        // Progress is divided by 100, so 35 gives 0.35. Zoom changes only for user drags, not for
        // setProgress calls.
        float desiredLinearZoom = ((float) i) / 100f;
        if (b)
            fragment.setZoom(desiredLinearZoom);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
