package app.camera.scan;

import android.content.ContentResolver;
import android.net.Uri;

import app.export.ContentUriSource;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

import java.util.Objects;
import java.util.concurrent.Executors;

/**
 * Reads the picked image on a new single-thread executor and delivers the result to
 * BitmapDecodeSubscriber on the main executor.
 */
public final class ImageUriConsumer implements b.a.e.b_2 {

    public final CameraFragment fragment;

    public ImageUriConsumer(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        CameraFragment fragment = this.fragment;
        Uri uri = (Uri) obj;

        CameraViewModel viewModel = fragment.viewModel;
        ContentResolver resolver = fragment.B0().getContentResolver();
        Objects.requireNonNull(viewModel.imageSource);
        ContentUriSource source = new ContentUriSource(resolver, uri);
        d.a.a.d.c.a.a_2 upstream = new d.a.a.d.c.a.a_2<>(source);
        // A new single-thread executor is created for every pick.
        d.a.a.a.d_2 subscribeScheduler = d.a.a.g.a_2.a(Executors.newSingleThreadExecutor());
        d.a.a.a.d_2 observeOn = d.a.a.g.a_2.a(fragment.getMainExecutor());
        BitmapDecodeSubscriber observer = new BitmapDecodeSubscriber(fragment);
        try {
            d.a.a.d.c.a.b_2 observerWrapper = new d.a.a.d.c.a.b_2<>(observer, observeOn);
            try {
                d.a.a.d.c.a.c_2 subscriberWrapper = new d.a.a.d.c.a.c_2<>(observerWrapper, upstream);
                // subscriberWrapper is handed to observerWrapper before scheduling, so it is in
                // place before any result is delivered.
                observerWrapper.b(subscriberWrapper);
                d.a.a.b.b_2 disposable = subscribeScheduler.b(subscriberWrapper);
                d.a.a.d.a.d_2 task = subscriberWrapper.d_4;
                Objects.requireNonNull(task);
                // The scheduled disposable is stored in the wrapper's task slot, so disposing the
                // wrapper reaches the scheduled work.
                d.a.a.d.a.a_2.replace(task, disposable);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                c.c.b.f.a_2.e0(th);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(th);
                throw npe;
            }
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable th2) {
            c.c.b.f.a_2.e0(th2);
            NullPointerException npe2 = new NullPointerException("subscribeActual failed");
            npe2.initCause(th2);
            throw npe2;
        }
    }
}
