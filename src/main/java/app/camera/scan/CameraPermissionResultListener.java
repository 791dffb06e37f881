/*
 * Handles the result of the camera permission request. When the permission is granted, it waits
 * for the camera provider future and binds the camera. When it is denied, it shows a dialog whose
 * OK button asks again and whose Cancel button finishes the activity.
 */
package app.camera.scan;

import android.app.AlertDialog;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qrsk.qrscanner.R;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class CameraPermissionResultListener implements ActivityResultCallback<Boolean> {

    public final CameraFragment fragment;

    public CameraPermissionResultListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean granted) {

        CameraFragment fragment = this.fragment;

        Objects.requireNonNull(fragment);
        // Unboxing granted throws on a null Boolean.
        if (granted) {
            try {
                Log.i(CameraFragment.TAG, "Camera Permission: Granted");
                // get() blocks until the provider is ready; an interrupt or failure is only
                // printed, and the camera stays unbound.
                fragment.cameraProvider = fragment.cameraProviderFuture.get();
                fragment.bindCamera(fragment.cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            Log.w(CameraFragment.TAG, "Camera Permission: Denied");
            // OK relaunches the request, and its result can bring this dialog back for as long as
            // the user keeps denying.
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());

            builder.setMessage(fragment.getString(R.string.you_need_to_give_perm_to_camera))
                    .setPositiveButton(fragment.getString(R.string.ok), new PermissionRequestClickListener(fragment))
                    .setNegativeButton(fragment.getString(R.string.cancel), new FinishActivityClickListener(fragment));

            builder.create().show();
        }
    }
}
