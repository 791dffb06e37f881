/*
 * Flips the fragment's torch flag, applies it to the bound camera and swaps the button icon,
 * keeping the flag, the torch and the icon in step.
 */
package app.camera.scan;

import android.view.View;

import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qrsk.qrscanner.R;

public final class FlashToggleClickListener implements View.OnClickListener {

    public final CameraFragment fragment;

    public FlashToggleClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        CameraFragment fragment = this.fragment;

        fragment.torchEnabled = !fragment.torchEnabled;
        // Needs the fragment's camera set. The flag is flipped before this call, so a throw here
        // leaves the flag changed while the torch and icon stay as they were.
        fragment.camera.getCameraControl().enableTorch(fragment.torchEnabled);
        fragment.binding.switchFlash.setImageResource(fragment.torchEnabled ? R.drawable.ic_flash : R.drawable.ic_no_flash);
    }
}
