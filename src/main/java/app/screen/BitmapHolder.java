/*
 * Carries one Bitmap to a ResultFragment as its ResultView, storing the reference as given.
 */
package app.screen;

import android.graphics.Bitmap;

import app.ui.result.ResultFragment;

public final class BitmapHolder implements ResultFragment.ResultView {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
