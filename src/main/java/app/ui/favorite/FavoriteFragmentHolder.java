/*
 * Holds one FavoriteFragment reference in a final field; nothing else is done with it here.
 */
package app.ui.favorite;

import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;

public final class FavoriteFragmentHolder {
    public final FavoriteFragment fragment;

    public FavoriteFragmentHolder(FavoriteFragment fragment) {
        this.fragment = fragment;
    }
}
