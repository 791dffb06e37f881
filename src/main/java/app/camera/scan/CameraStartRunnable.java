/*
 * Starts the camera once it can. With the permission held, it takes the camera provider from its
 * future and binds it; without the permission, it launches the permission request instead.
 */
package app.camera.scan;

import android.Manifest;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

import java.util.Objects;

public final class CameraStartRunnable implements Runnable {

    public final CameraFragment fragment;

    public CameraStartRunnable(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        CameraFragment fragment = this.fragment;

        Objects.requireNonNull(fragment);
        try {
            if (fragment.hasCameraPermission(fragment.requireContext())) {

                fragment.cameraProvider = fragment.cameraProviderFuture.get();
                fragment.bindCamera(fragment.cameraProvider);
            } else {
                fragment.permissionLauncher.launch(Manifest.permission.CAMERA);
            }
        } catch (Exception e) {
            // Any exception, including one from the blocking get(), is only printed, and the
            // camera stays unbound.
            e.printStackTrace();
        }
    }
}
