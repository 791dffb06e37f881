/*
 * Forwards a tap on a favourite cell to the adapter's onItemClick callback, passing the tapped
 * view and the holder's adapter position read at click time, so a dragged row reports its current
 * place; skipped when no callback is set.
 */
package app.adapters;

import android.view.View;

import app.listener.ItemClickListener;
import app.viewholder.ResultViewHolder;

public final class FavoriteItemClickListener implements View.OnClickListener {
    public final FavoriteAdapter adapter;
    public final ResultViewHolder holder;

    public FavoriteItemClickListener(FavoriteAdapter adapter, ResultViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        FavoriteAdapter adapter = this.adapter;
        ResultViewHolder holder = this.holder;
        ItemClickListener listener = adapter.onItemClick;
        if (listener != null) {
            listener.onItemClick(v, holder.getAdapterPosition());
        }
    }
}
