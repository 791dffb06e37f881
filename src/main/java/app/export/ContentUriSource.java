package app.export;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class ContentUriSource implements SingleOnSubscribe<Bitmap> {

    public final ContentResolver resolver;
    public final Uri uri;

    /**
     * Loads the image at uri and emits it at most once. Any exception from loading or delivery
     * goes to the emitter's error path.
     */
    @Override
    public final void subscribe(SingleEmitter<Bitmap> emitter) {

        ContentResolver contentResolver = this.resolver;
        Uri uri = this.uri;

        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
            // Deliver the bitmap only once and only while the emitter is not disposed
            // A null bitmap is reported as an error rather than as a success value.
            emitter.onSuccess(bitmap);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    public ContentUriSource(ContentResolver contentResolver, Uri uri) {
        this.resolver = contentResolver;
        this.uri = uri;
    }
}
