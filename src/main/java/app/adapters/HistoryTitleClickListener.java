/*
 * Forwards a tap on a history card to onTitleClick. It passes the cell's root view captured at
 * creation, not the tapped card view, along with the holder's adapter position read at click time;
 * does nothing without a callback.
 */
package app.adapters;

import android.view.View;

import app.listener.ItemClickListener;
import app.viewholder.ResultViewHolder;

public final class HistoryTitleClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final View view;
    public final ResultViewHolder holder;

    public HistoryTitleClickListener(HistoryAdapter adapter, View view, ResultViewHolder holder) {
        this.adapter = adapter;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        HistoryAdapter adapter = this.adapter;
        View view_ = this.view;
        ResultViewHolder holder = this.holder;
        ItemClickListener listener = adapter.onTitleClick;
        if (listener != null) {
            listener.onItemClick(view_, holder.getAdapterPosition());
        }
    }
}
