/*
 * Positive button of the permission-denied dialog. It launches the camera permission request
 * again, so the user can still grant the permission from the dialog.
 */
package app.camera.scan;

import android.Manifest;
import android.content.DialogInterface;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {

    public final CameraFragment fragment;

    public PermissionRequestClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        this.fragment.permissionLauncher.launch(Manifest.permission.CAMERA);
    }
}
