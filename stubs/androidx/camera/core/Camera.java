// Stand-in for CameraX's androidx.camera.core.Camera (a device, not served here): what bindToLifecycle returns.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
