/*
 * Tells ItemTouchHelper which gestures each row allows and forwards finished moves and swipes to
 * an ItemActionListener. Dragging up or down and swiping start or end stay off until the public
 * flags are set. Title rows are never swipeable.
 */
package app.touch;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.TitleViewHolder;

import androidx.recyclerview.widget.ItemTouchHelper;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public final ItemActionListener listener;

    public boolean dragEnabled = false;
    public boolean swipeEnabled = false;

    public ItemTouchCallback(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {

        // Rows held by a TitleViewHolder can still be dragged; only swiping is withheld from them.
        boolean swipeable = !(holder instanceof TitleViewHolder);
        // up | down
        int dragFlags = dragEnabled ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
        // start | end
        int swipeFlag = swipeEnabled && swipeable ? ItemTouchHelper.START | ItemTouchHelper.END : 0;

        // Idle flags in the lowest byte, swipe flags in the second, drag flags in the third
        return swipeFlag << 8 | (swipeFlag | dragFlags) << 0 | dragFlags << 16;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        // Returning true tells the helper the move took place, so it keeps tracking the row from
        // its new position.
        listener.onItemMoved(holder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        // A swipe in either direction removes the row.
        listener.onItemRemoved(holder.getAdapterPosition());
    }

}
