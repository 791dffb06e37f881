// Stand-in for CameraX's androidx.camera.core.CameraInfo (a device, not served here): the camera's zoom state.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();
}
