/*
 * ViewModel holding one ExportUtils, which ImageUriConsumer checks is non-null.
 */
package app.camera.scan;

import androidx.lifecycle.ViewModel;

import app.export.ExportUtils;

public class CameraViewModel extends ViewModel {
    public final ExportUtils imageSource = new ExportUtils();
}
