// Stand-in for CameraX's androidx.camera.core.UseCase (a device, not served here): what ProcessCameraProvider binds to a lifecycle.
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

public abstract class UseCase {
    /** Called by ProcessCameraProvider when the use case is bound to the owner's lifecycle. */
    public void onBind(LifecycleOwner owner) {
    }

    /** Called by ProcessCameraProvider when the use case is unbound. */
    public void onUnbind() {
    }
}
