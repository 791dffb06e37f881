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
            // dragHelper must be set to an OwnerHolder before any touch, or this cast or the next
            // line fails.
            OwnerHolder ownerHolder = (OwnerHolder) dragHelper;
            ItemTouchHelper xWrapper = ownerHolder.owner;
            // Drag is allowed only when the movement flags contain a drag direction
            if (((xWrapper.m_2.d(xWrapper.r, holder) & 16711680) != 0)) {
                if (holder.itemView.getParent() == xWrapper.r) {
                    VelocityTracker velocityTracker = xWrapper.t;
                    // The previous tracker is recycled before a new one is obtained, so at most
                    // one is held.
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                    }
                    xWrapper.t = VelocityTracker.obtain();
                    xWrapper.i = 0.0f;
                    xWrapper.h = 0.0f;
                    xWrapper.s(holder, 2);
                } else {
                    Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                }
            } else {
                Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
            }
            // Touches are never consumed, so the button's own handling still receives the event.
            return false;
        }
        return false;
    }
}
