/*
 * Receives the Uri chosen in the image picker and loads it into a bitmap on a background thread.
 * The bitmap is then handed to ImageDecodeSubscriber on the main thread, which runs barcode
 * detection.
 */
package app.ui.drawer;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.camera.scan.CameraViewModel;
import app.export.ContentUriSource;

import com.qr.barcode.scanner.ui.main.MainActivity;

import java.util.concurrent.Executors;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Decodes barcodes from a picked image.
 */
public final class ScanImageHandler implements ActivityResultCallback<Uri> {

    public final MainActivity activity;

    public ScanImageHandler(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Uri uri) {
        new CameraViewModel();
        final ContentResolver contentResolver = activity.getBaseContext().getContentResolver();
        // ContentUriSource acts as the SingleOnSubscribe that produces the bitmap for this Uri
        // once the Single is subscribed.
        final ContentUriSource source = new ContentUriSource(contentResolver, uri);
        final Single<Bitmap> single = Single.create(source);
        // A new single-thread executor is created for every pick, and loading runs there.
        // observeOn then moves the result onto the activity's main executor.
        final Scheduler backgroundScheduler = Schedulers.from(Executors.newSingleThreadExecutor());
        final Scheduler mainScheduler = Schedulers.from(activity.getMainExecutor());
        final ImageDecodeSubscriber subscriber = new ImageDecodeSubscriber(activity);
        // Nothing runs until this subscribe call. The subscriber disposes itself after its one
        // result.
        single.subscribeOn(backgroundScheduler).observeOn(mainScheduler).subscribe(subscriber);
    }
}
