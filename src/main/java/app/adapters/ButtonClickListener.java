/*
 * Forwards a tap on a button cell to the adapter's onItemClick callback, passing the tapped view
 * and the holder's adapter position at click time; nothing happens when no callback is set.
 */
package app.adapters;

import android.view.View;

import app.listener.ItemClickListener;

public final class ButtonClickListener implements View.OnClickListener {
    public final ButtonAdapter adapter;
    public final ButtonAdapter.ButtonViewHolder holder;

    public ButtonClickListener(ButtonAdapter adapter, ButtonAdapter.ButtonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ButtonAdapter.ButtonViewHolder holder_ = this.holder;
        ItemClickListener listener = adapter.onItemClick;
        if (listener != null) {
            listener.onItemClick(v, holder_.getAdapterPosition());
        }
    }
}
