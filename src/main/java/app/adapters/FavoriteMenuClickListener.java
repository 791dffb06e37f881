/*
 * Forwards a tap on a favourite cell's secondary button to the adapter's onMoreClick callback,
 * passing that button and the holder's adapter position read at click time rather than bind time;
 * does nothing without a callback.
 */
package app.adapters;

import android.view.View;

import app.listener.ItemClickListener;
import app.viewholder.ResultViewHolder;

public final class FavoriteMenuClickListener implements View.OnClickListener {
    public final FavoriteAdapter adapter;
    public final ResultViewHolder holder;

    public FavoriteMenuClickListener(FavoriteAdapter adapter, ResultViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        FavoriteAdapter adapter = this.adapter;
        ResultViewHolder holder = this.holder;
        ItemClickListener listener = adapter.onMoreClick;
        if (listener != null) {
            listener.onItemClick(v, holder.getAdapterPosition());
        }
    }
}
