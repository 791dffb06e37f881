/*
 * Forwards a tap on a create cell to the adapter's clickCallback, passing the cell's root view
 * captured at creation and the holder's adapter position read at click time; a missing callback is
 * ignored.
 */
package app.adapters;

import android.view.View;

import app.listener.ItemClickListener;
import app.viewholder.CreateViewHolder;

public final class CreateCellClickListener implements View.OnClickListener {
    public final CreateAdapter owner;
    public final View view;
    public final CreateViewHolder holder;

    public CreateCellClickListener(CreateAdapter owner, View view, CreateViewHolder holder) {
        this.owner = owner;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ItemClickListener listener = owner.clickCallback;
        if (listener != null) {
            listener.onItemClick(view, holder.getAdapterPosition());
        }
    }
}
