/*
 * Starts a drag of the touched favourite row as soon as a finger goes down on its handle, using
 * the ItemTouchHelper reached through the adapter's dragHelper.
 */
package app.adapters;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.touch.DraggableItem;
import app.ui.favorite.OwnerHolder;
import app.viewholder.ResultViewHolder;

public final class FavoriteDragTouchListener implements View.OnTouchListener {
    public final FavoriteAdapter adapter;
    public final ResultViewHolder holder;

    public FavoriteDragTouchListener(FavoriteAdapter adapter, ResultViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        FavoriteAdapter adapter = this.adapter;
        ResultViewHolder holder = this.holder;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            DraggableItem dragHelper = adapter.dragHelper;
            // dragHelper must be set and must be an OwnerHolder, or this cast fails on the first
            // touch.
            OwnerHolder ownerHolder = (OwnerHolder) dragHelper;
            ItemTouchHelper touchHelper = ownerHolder.owner;
            // Drag is allowed only when the movement flags contain a drag direction
            touchHelper.startDrag(holder);
            // Returning false leaves the event unconsumed, so the view still handles it as usual.
            return false;
        }
        return false;
    }
}
