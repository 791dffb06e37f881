package app.camera.scan;

import android.graphics.Bitmap;

import b.e.b.j1;

import c.c.b.d.n.f0;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Receives the decoded gallery Bitmap and runs barcode detection on it, replacing any earlier
 * results.
 */
public class BitmapDecodeSubscriber extends d.a.a.e.a_2 {

    public final CameraFragment fragment;

    public BitmapDecodeSubscriber(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object image) {

        Bitmap bitmap = (Bitmap) image;
        j1 imageAnalysis = this.fragment.imageAnalysis;
        if (imageAnalysis != null) {
            // imageAnalysis.u() runs before detection. BarcodeFoundListener calls w() again only
            // when nothing is found.
            imageAnalysis.u();
        }

        // Both lists are cleared so that this image's first barcode makes the size 1 and gets
        // shown.
        this.fragment.detectedBarcodes.clear();
        this.fragment.detectedValues.clear();


        CameraFragment fragment = this.fragment;

        Objects.requireNonNull(fragment);
        fragment.inputImage = new c.c.d.u.b.e.a_2(bitmap);
        c.c.b.d.n.i_2<List<c.c.d.u.b.c.a_2>> task = fragment.barcodeScanner.a(fragment.inputImage);


        BarcodeFoundListener successListener = new BarcodeFoundListener(fragment);
        DetectionErrorReporter failureListener = DetectionErrorReporter.INSTANCE;
        f0 pendingResultTask = (f0) task;
        Objects.requireNonNull(pendingResultTask);
        Executor executor = c.c.b.d.n.k.a;
        pendingResultTask.b(executor, successListener);
        pendingResultTask.c(executor, failureListener);

        // The subscription is disposed once detection has started, the same as on error. Detection
        // finishes through the task listeners.
        d.a.a.d.a.a_2.dispose(c_5);
    }

    @Override
    public void c(Throwable th) {
        d.a.a.d.a.a_2.dispose(c_5);
    }
}
