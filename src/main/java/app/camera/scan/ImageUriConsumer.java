/*
 * Takes the Uri of a picked image and turns it into a Bitmap off the main thread. A
 * ContentUriSource wrapped in a Single reads the image on the io scheduler. The Bitmap is then
 * delivered on the fragment's main executor to BitmapDecodeSubscriber, which runs detection.
 */
package app.camera.scan;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.export.ContentUriSource;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

import java.util.Objects;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ImageUriConsumer implements ActivityResultCallback<Uri> {

    public final CameraFragment fragment;

    public ImageUriConsumer(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        CameraFragment fragment = this.fragment;

        CameraViewModel viewModel = fragment.viewModel;
        ContentResolver resolver = fragment.requireContext().getContentResolver();
        // This check throws if the view model's imageSource is null, and it runs before any
        // reading starts.
        Objects.requireNonNull(viewModel.imageSource);
        ContentUriSource source = new ContentUriSource(resolver, uri);
        Single<Bitmap> upstream = Single.create(source);
        // The io scheduler reuses its threads from pick to pick.
        Scheduler subscribeScheduler = Schedulers.io();
        // Delivery on the main executor lets BitmapDecodeSubscriber work with the fragment, its
        // analyzer and its views on the thread that owns them.
        Scheduler observeOn = Schedulers.from(fragment.getMainExecutor());
        BitmapDecodeSubscriber observer = new BitmapDecodeSubscriber(fragment);
        // The image is read on subscribeScheduler and the Bitmap delivered on observeOn.
        upstream.subscribeOn(subscribeScheduler).observeOn(observeOn).subscribe(observer);
    }
}
