// Stand-in for CameraX's androidx.camera.core.ImageInfo (a device, not served here): the rotation of a frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
