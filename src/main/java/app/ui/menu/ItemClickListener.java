/*
 * Sends a click on a menu row to the listener of the adapter that owns that row.
 */
package app.ui.menu;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final MenuAdapter.MenuViewHolder holder;

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so one set after binding still gets the click; a
        // null listener drops it.
        if (holder.getAdapter().listener != null) {
            // The adapter position can be RecyclerView.NO_POSITION (-1) while the holder is being
            // removed or is not yet laid out.
            holder.getAdapter().listener.onItemClick(v, holder.getAdapterPosition());
        }
    }

    public ItemClickListener(MenuAdapter.MenuViewHolder holder) {
        this.holder = holder;
    }
}
