/*
 * Handles a tap on a history card's star. onStarClick, when set, gets the button and the row's
 * adapter position, and the row is then always rebound so onBindViewHolder redraws the star from
 * the item's favourite flag.
 */
package app.adapters;

import android.view.View;

import app.listener.ItemClickListener;
import app.viewholder.ResultViewHolder;

public final class HistoryStarClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final ResultViewHolder holder;

    public HistoryStarClickListener(HistoryAdapter adapter, ResultViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        HistoryAdapter adapter = this.adapter;
        ResultViewHolder holder_ = this.holder;
        ItemClickListener listener = adapter.onStarClick;
        if (listener != null) {
            listener.onItemClick(v, holder_.getAdapterPosition());
        }
        adapter.notifyItemChanged(holder_.getAdapterPosition());
    }
}
