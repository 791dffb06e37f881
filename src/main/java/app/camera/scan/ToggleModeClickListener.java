/*
 * Switches the lens value between 0 and 1, resets zoom to 0 and rebinds the camera with the stored
 * provider, so cameraProvider must be set before the first click.
 */
package app.camera.scan;

import android.view.View;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

public final class ToggleModeClickListener implements View.OnClickListener {

    public final CameraFragment fragment;

    public ToggleModeClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        this.fragment.lensFacing = this.fragment.lensFacing == 0 ? 1 : 0;
        this.fragment.setZoom(0F);
        this.fragment.bindCamera(this.fragment.cameraProvider);
    }
}
