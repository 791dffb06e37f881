/*
 * Receives a Bitmap decoded from a picked image and runs barcode detection on it. Live analysis is
 * stopped and the fragment's result lists are emptied first, so each picked image starts a fresh
 * result set. The scanner task then reports on the main thread, to BarcodeFoundListener on success
 * and to a logger and an analyzer restore on failure. The observer disposes itself after either
 * outcome, since a Single delivers one value or one error.
 */
package app.camera.scan;

import android.graphics.Bitmap;

import androidx.camera.core.ImageAnalysis;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.qr.barcode.scanner.ui.camera.CameraFragment;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class BitmapDecodeSubscriber extends DisposableSingleObserver<Bitmap> {

    public final CameraFragment fragment;

    public BitmapDecodeSubscriber(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {

        ImageAnalysis imageAnalysis = this.fragment.imageAnalysis;
        if (imageAnalysis != null) {
            // The analyzer is cleared before detection. It is set again when nothing is found
            // (BarcodeFoundListener) or when detection fails.
            imageAnalysis.clearAnalyzer();
        }

        // With both lists empty, BarcodeFoundListener treats the first value from this image as
        // the first result, even if an earlier scan already saw it.
        this.fragment.detectedBarcodes.clear();
        this.fragment.detectedValues.clear();


        CameraFragment fragment = this.fragment;

        Objects.requireNonNull(fragment);
        // Rotation 0 takes the bitmap as upright, just as it was decoded.
        fragment.inputImage = InputImage.fromBitmap(bitmap, 0);
        Task<List<Barcode>> pendingResultTask = fragment.barcodeScanner.process(fragment.inputImage);


        BarcodeFoundListener successListener = new BarcodeFoundListener(fragment);
        DetectionErrorReporter failureListener = DetectionErrorReporter.INSTANCE;
        Objects.requireNonNull(pendingResultTask);
        Executor executor = TaskExecutors.MAIN_THREAD;
        pendingResultTask.addOnSuccessListener(executor, successListener);
        pendingResultTask.addOnFailureListener(executor, failureListener);
        // A failed detection starts live scanning again, as an image with no code does.
        pendingResultTask.addOnFailureListener(executor, e -> {
            if (fragment.imageAnalysis != null) fragment.imageAnalysis.setAnalyzer(fragment.analysisExecutor, fragment);
        });

        // Disposing ends only this Rx subscription; the scanner task is not tied to it and still
        // reports to its listeners.
        dispose();
    }

    @Override
    public void onError(Throwable th) {
        // A failure to read the image is dropped with no message, and the analyzer keeps its
        // state, since it is cleared only in onSuccess.
        dispose();
    }
}
