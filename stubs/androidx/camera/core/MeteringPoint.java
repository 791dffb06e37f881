// Stand-in for CameraX's androidx.camera.core.MeteringPoint (a device, not served here): a normalized point with a size.
package androidx.camera.core;

public class MeteringPoint {
    private final float x;
    private final float y;
    private final float size;

    MeteringPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
