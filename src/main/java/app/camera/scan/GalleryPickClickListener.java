package app.camera.scan;

import android.view.View;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

public final class GalleryPickClickListener implements View.OnClickListener {

    public final CameraFragment fragment;

    public GalleryPickClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.imagePickerLauncher.launch("image/*");
    }
}
