package app.export;

import java.util.Objects;

public final class BitmapSaveCallback implements b.a.e.b_2 {
    public final BitmapSaver saver;

    public BitmapSaveCallback(BitmapSaver bitmapSaver) {
        this.saver = bitmapSaver;
    }

    /**
     * Runs when the permission result arrives, and saves the last bitmap only if permission was
     * granted.
     */
    @Override
    public final void a(Object obj) {
        BitmapSaver bitmapSaver = this.saver;
        Boolean granted = (Boolean) obj;
        Objects.requireNonNull(bitmapSaver);
        if (granted) {
            bitmapSaver.saveBitmap(bitmapSaver.lastBitmap);
        }
    }
}
