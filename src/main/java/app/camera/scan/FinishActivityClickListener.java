package app.camera.scan;

import android.content.DialogInterface;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

/**
 * Negative button of the permission-denied dialog. It finishes the activity returned by
 * fragment.getActivity().
 */
public final class FinishActivityClickListener implements DialogInterface.OnClickListener {

    public final CameraFragment fragment;

    public FinishActivityClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        this.fragment.getActivity().finish();
    }
}
