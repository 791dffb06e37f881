/*
 * Base RecyclerView adapter that keeps its list order in step with drag and swipe events.
 * Subclasses supply the backing list through getItems. That list must be mutable, and it is
 * changed in place before each notify call.
 */
package app.touch;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class MovableListAdapter extends RecyclerView.Adapter implements ItemActionListener {

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Adjacent swaps shift every item between the two positions by one place. A move from 1 to
        // 3 turns A,B,C,D into A,C,D,B, which matches the single notifyItemMoved.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getItems(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getItems(), i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    public void addItem(int position, Object item) {
        getItems().add(position, item);
        // Besides the insert itself, the new row and the rows just before and after it are marked
        // changed.
        notifyItemRangeInserted(position, 1);
        // Neighbours go to notifyItemChanged only when in range, so the first and last rows skip
        // one side.
        if (position - 1 >= 0) {
            notifyItemChanged(position - 1);
        }
        notifyItemRangeChanged(position, 1, null);
        if (position + 1 < getItemCount()) {
            notifyItemChanged(position + 1);
        }
    }

    public void removeItem(int position) {
        // After removal, position holds the row that slid into the freed slot. That row and its
        // neighbours are marked changed.
        getItems().remove(position);
        notifyItemRangeRemoved(position, 1);
        if (position - 1 >= 0) {
            notifyItemChanged(position - 1);
        }
        notifyItemRangeChanged(position, 1, null);
        if (position + 1 < getItemCount()) {
            notifyItemChanged(position + 1);
        }
    }

    @Override
    public void onItemRemoved(int position) {
        removeItem(position);
    }

    // Implement in child adapter
    public abstract List getItems();

}
