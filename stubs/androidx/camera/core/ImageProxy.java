// Stand-in for CameraX's androidx.camera.core.ImageProxy (a device, not served here): one frame handed to an analyzer.
package androidx.camera.core;

import android.graphics.Bitmap;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    ImageInfo getImageInfo();

    Bitmap toBitmap();
}
