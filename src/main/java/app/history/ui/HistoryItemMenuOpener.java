/*
 * Opens the action popup below a row's menu button. Each click builds a new popup holding the six
 * entry actions and a listener bound to that row's item and position.
 */
package app.history.ui;

import android.view.View;

import app.history.model.BarcodeItem;
import app.listener.ItemClickListener;
import app.ui.menu.MenuPopup;

import com.qr.barcode.scanner.ui.history.HistoryFragment;

public final class HistoryItemMenuOpener implements ItemClickListener {
    public final HistoryFragment fragment;

    @Override
    public final void onItemClick(View view, int position) {
        HistoryFragment fragment = this.fragment;
        BarcodeItem item = (BarcodeItem) fragment.adapter.items.get(position);
        // The popup is stored on the fragment so HistoryItemMenuListener and ExportListener can
        // dismiss it later. Each click replaces the previous reference.
        fragment.actionPopup = new MenuPopup(fragment.requireActivity());
        fragment.actionPopup.items = new HistoryMenuItems(fragment);
        fragment.actionPopup.listener = new HistoryItemMenuListener(fragment, item, position);
        fragment.actionPopup.showBelow(view);
    }

    public HistoryItemMenuOpener(HistoryFragment fragment) {
        this.fragment = fragment;
    }
}
