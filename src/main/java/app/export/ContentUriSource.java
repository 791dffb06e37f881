package app.export;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

public final class ContentUriSource {

    public final ContentResolver resolver;
    public final Uri uri;

    /**
     * Loads the image at uri and emits it at most once. Any exception from loading or delivery
     * goes to the emitter's error path.
     */
    public final void subscribe(d.a.a.a.f_2 emitter) {

        ContentResolver contentResolver = this.resolver;
        Uri uri = this.uri;

        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
            d.a.a.d.c.a.a_2.a_3 singleEmitter = (d.a.a.d.c.a.a_2.a_3) emitter;
            Object current = singleEmitter.get();
            d.a.a.d.a.a_2 disposed = d.a.a.d.a.a_2.DISPOSED;
            // Deliver the bitmap only once and only while the emitter is not disposed
            if (current != disposed) {
                // DISPOSED is stored before delivery, so a later call finds DISPOSED and delivers
                // nothing.
                d.a.a.b.b_2 upstream = (d.a.a.b.b_2) singleEmitter.getAndSet(disposed);
                if (upstream != disposed) {
                    try {
                        // A null bitmap is reported as an error rather than as a success value.
                        if (bitmap == null) {
                            singleEmitter.c.c(d.a.a.d.f.a_2.a("onSuccess called with a null value."));
                        } else {
                            singleEmitter.c.a(bitmap);
                        }
                    } finally {
                        // The previous upstream is disposed after delivery, even if delivery
                        // throws.
                        if (upstream != null) {
                            upstream.dispose();
                        }
                    }
                }
            }
        } catch (Exception e) {
            ((d.a.a.d.c.a.a_2.a_3) emitter).a(e);
        }
    }

    public ContentUriSource(ContentResolver contentResolver, Uri uri) {
        this.resolver = contentResolver;
        this.uri = uri;
    }
}
