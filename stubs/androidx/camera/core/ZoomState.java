// Stand-in for CameraX's androidx.camera.core.ZoomState (a device, not served here): the linear zoom, 0 to 1.
package androidx.camera.core;

public interface ZoomState {
    float getLinearZoom();
}
