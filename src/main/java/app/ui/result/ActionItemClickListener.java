/*
 * Routes a click on a result action button to its action: the clicked position indexes the
 * adapter's item list, and that action's perform runs with the stored barcode item.
 */
package app.ui.result;

import android.view.View;

import app.adapters.ButtonAdapter;
import app.listener.ItemClickListener;
import app.history.model.BarcodeItem;

public final class ActionItemClickListener implements ItemClickListener {

    public final ButtonAdapter adapter;
    public final BarcodeItem item;

    public ActionItemClickListener(ButtonAdapter adapter, BarcodeItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onItemClick(View view, int position) {
        ButtonAdapter adapter = this.adapter;
        final BarcodeItem item = this.item;
        int NO_FLAGS = ResultFragment.NO_FLAGS;
        // The position must lie within adapter.items, or get throws IndexOutOfBoundsException.
        adapter.items.get(position).perform(item);
    }
}
