/*
 * Takes a bitmap loaded from a picked image and runs ML Kit barcode detection on it, using default
 * scanner options and zero rotation. Detected barcodes go to a ScanBatchListener on the main
 * thread, together with the activity's navigator and the input image. Failures go to
 * DetectionErrorLogger. The subscriber disposes itself after either a success or an error, so it
 * handles at most one bitmap.
 */
package app.ui.drawer;

import android.content.Context;
import android.graphics.Bitmap;

import app.camera.scan.DetectionErrorLogger;
import app.camera.scan.ScanBatchListener;
import app.screen.CodeScreenNavigator;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;
import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qr.barcode.scanner.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class ImageDecodeSubscriber extends DisposableSingleObserver<Bitmap> {

  public final MainActivity activity;

  public ImageDecodeSubscriber(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(final Bitmap bitmap) {
    final Context baseContext = activity.getBaseContext();
    final CodeScreenNavigator navigator = activity.codeScreenNavigator;
    final String cameraTag = CameraFragment.TAG;
    // Both lists are created fresh for every bitmap, so nothing carries over from an earlier scan.
    final ArrayList results = new ArrayList<>();
    final ArrayList extraResults = new ArrayList<>();
    final BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().build();
    final BarcodeScanner scanner = BarcodeScanning.getClient(options);
    final InputImage image = InputImage.fromBitmap(bitmap, 0);
    // process() returns at once and detection finishes asynchronously. A Play services Task still
    // calls listeners that are added after it has completed, so attaching them below loses no
    // outcome.
    final Task<List<Barcode>> task = scanner.process(image);
    final ScanBatchListener batchListener = new ScanBatchListener(
            baseContext, results, extraResults, navigator, image);
    final Executor executor = TaskExecutors.MAIN_THREAD;

    task.addOnSuccessListener(executor, batchListener);
    task.addOnFailureListener(executor, DetectionErrorLogger.INSTANCE);

    // Disposing ends only the Rx subscription. The detection task is not tied to it and keeps
    // running to its listeners.
    dispose();
  }

  @Override
  public void onError(final Throwable t) {
    // An error while loading the bitmap is dropped without being logged or shown.
    dispose();
  }
}
