/*
 * Base for list adapters whose rows mix text rows (TextHistoryResult) with card cells, giving each
 * group of cards rounded ends and spacing. cleanupSeparators removes header rows left with nothing
 * under them and asks the neighbouring rows to rebind. applyCellBorders, called from a subclass's
 * onBindViewHolder, picks a cell's corners and margins from its neighbours. Both methods read and
 * change the live list that getItems returns.
 */
package app.adapters;

import android.content.Context;
import android.widget.FrameLayout;

import app.history.model.TimestampedTextItem;
import app.history.result.TextHistoryResult;
import app.touch.MovableListAdapter;
import app.viewholder.CardViewHolder;

import display.DisplayUtils;

public abstract class CellAdapter extends MovableListAdapter {
    public void cleanupSeparators() {
        int index = 0;
        // getItemCount is read on each pass because removals shrink the list. Example: for [text,
        // day header, card], the text row at 0 is removed, index drops to -1 and returns to 0, now
        // pointing at the day header that slid into that slot.
        while (index < getItemCount()) {
            int prevIndex = index - 1;
            int nextIndex = index + 1;

            if (prevIndex >= 0 && getItems().get(index) instanceof TextHistoryResult) {
                // The row above a text row is rebound so that applyCellBorders recomputes its
                // corners with its new neighbour.
                notifyItemChanged(prevIndex);
            }

            if (getItems().get(index) instanceof TextHistoryResult) {
                if (nextIndex > getItemCount() - 1 || getItems().get(nextIndex) instanceof TimestampedTextItem) {
                    // A header followed by a day header or by the end of the list heads no items,
                    // so it is dropped.
                    getItems().remove(index);
                    notifyItemRemoved(index);
                    index--; // Adjust index because we removed an item
                } else {
                    notifyItemChanged(nextIndex);
                }
            }
            index++;
        }

        // Drop a date header left alone in the list
        if (getItems().size() == 1 && getItems().get(0) instanceof TimestampedTextItem) {
            getItems().remove(0);
            notifyItemRemoved(0);
        }
    }

    public void applyCellBorders(CardViewHolder cell__, int position) {
        // Position and adjacency flags
        boolean isFirstItem = (position == 0);
        boolean isLastItem = (position == getItemCount() - 1);
        boolean prevIsText = !isFirstItem && (getItems().get(position - 1) instanceof TextHistoryResult);
        boolean nextIsText = !isLastItem && (getItems().get(position + 1) instanceof TextHistoryResult);
        boolean match_prev = isFirstItem || prevIsText;
        boolean match_next = isLastItem || nextIsText;

        Context context = cell__.itemView.getContext();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cell__.cardView.getLayoutParams();

        // Apply rounded corners based on position and adjacency
        if (match_prev) {
            cell__.cardView.showCorner(true, true, false, false);
            params.topMargin = (int) DisplayUtils.dpToPx(8, context);
            params.bottomMargin = 1;
        }
        if (match_next) {
            cell__.cardView.showCorner(false, false, true, true);
            params.topMargin = 1;
            params.bottomMargin = (int) DisplayUtils.dpToPx(8, context);
        }
        if (!(match_prev || match_next)) {
            cell__.cardView.showCorner(false, false, false, false);
            params.topMargin = 0;
            params.bottomMargin = 1;
        }
        // A card with a text row above it that also ends its group, or the only row in the list,
        // gets all four corners and 8dp on both sides. This block runs last, so it overrides the
        // earlier ones. Example: a card between two text rows.
        if (prevIsText && match_next || getItemCount() == 1) {
            cell__.cardView.showCorner(true, true, true, true);
            params.topMargin = (int) DisplayUtils.dpToPx(8, context);
            params.bottomMargin = (int) DisplayUtils.dpToPx(8, context);
        }

        if (params != null) {
            cell__.cardView.setLayoutParams(params);
        }
    }
}
