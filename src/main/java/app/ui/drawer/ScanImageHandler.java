package app.ui.drawer;

import android.content.ContentResolver;
import android.net.Uri;

import app.camera.scan.CameraViewModel;
import app.export.ContentUriSource;

import com.qr.barcode.scanner.ui.main.MainActivity;

import java.util.concurrent.Executors;

/**
 * Decodes barcodes from a picked image.
 */
public final class ScanImageHandler implements b.a.e.b_2 {

    public final MainActivity activity;

    public ScanImageHandler(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives the picked image Uri and hands its decoded result to an ImageDecodeSubscriber on
     * the main executor.
     */
    @Override
    public final void a(final Object o) {
        final Uri uri = (Uri) o;
        new CameraViewModel();
        final ContentResolver contentResolver = activity.getBaseContext().getContentResolver();
        final ContentUriSource source = new ContentUriSource(contentResolver, uri);
        final d.a.a.d.c.a.a_2 single = new d.a.a.d.c.a.a_2<>(source);
        // Each pick builds its own single-thread executor, so work from separate picks never
        // shares a thread.
        final d.a.a.a.d_2 backgroundScheduler = d.a.a.g.a_2.a(Executors.newSingleThreadExecutor());
        final d.a.a.a.d_2 mainScheduler = d.a.a.g.a_2.a(activity.getMainExecutor());
        final ImageDecodeSubscriber subscriber = new ImageDecodeSubscriber(activity);
        try {
            final d.a.a.d.c.a.b_2 mainObserver = new d.a.a.d.c.a.b_2<>(subscriber, mainScheduler);
            try {
                final d.a.a.d.c.a.c_2 backgroundTask = new d.a.a.d.c.a.c_2<>(mainObserver, single);
                mainObserver.b(backgroundTask);
                final d.a.a.b.b_2 scheduled = backgroundScheduler.b(backgroundTask);
                d.a.a.d.a.a_2.replace(backgroundTask.d_4, scheduled);
                return;
            } catch (NullPointerException e) {
                // A NullPointerException passes through unchanged; any other failure goes to e0
                // and is rethrown wrapped as a NullPointerException carrying the original cause.
                throw e;
            } catch (Throwable e) {
                c.c.b.f.a_2.e0(e);
                final NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            // Same rule for failures while building the observer, so callers only ever see a
            // NullPointerException.
            throw e;
        } catch (Throwable e) {
            c.c.b.f.a_2.e0(e);
            final NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
}
