/*
 * Receives the result of BitmapSaver's permission request and, when it is granted, saves the
 * bitmap held in the saver's lastBitmap.
 */
package app.export;

import androidx.activity.result.ActivityResultCallback;

import java.util.Objects;

public final class BitmapSaveCallback implements ActivityResultCallback<Boolean> {
    public final BitmapSaver saver;

    public BitmapSaveCallback(BitmapSaver bitmapSaver) {
        this.saver = bitmapSaver;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        BitmapSaver bitmapSaver = this.saver;
        Boolean granted = (Boolean) obj;
        Objects.requireNonNull(bitmapSaver);
        // A denied result does nothing, and a null Boolean would throw when unboxed.
        if (granted) {
            bitmapSaver.saveBitmap(bitmapSaver.lastBitmap);
        }
    }
}
