package app.camera.scan;

import app.export.SourceHolder;

/**
 * Holds the imageSource that ImageUriConsumer checks for null before it decodes a picked image.
 */
public class CameraViewModel extends b.s.z {
    public final SourceHolder imageSource = new SourceHolder();
}
