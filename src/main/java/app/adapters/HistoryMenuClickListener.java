/*
 * Forwards a tap on a history card's secondary button to the adapter's onMoreClick callback,
 * passing the button and the holder's adapter position read at click time; without a callback the
 * tap is ignored.
 */
package app.adapters;

import android.view.View;

import app.listener.ItemClickListener;
import app.viewholder.ResultViewHolder;

public final class HistoryMenuClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final ResultViewHolder holder;

    public HistoryMenuClickListener(HistoryAdapter adapter, ResultViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        HistoryAdapter adapter = this.adapter;
        ResultViewHolder holder_ = this.holder;
        ItemClickListener listener = adapter.onMoreClick;
        if (listener != null)
            listener.onItemClick(v, holder_.getAdapterPosition());
    }
}
