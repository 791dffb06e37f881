/*
 * Shows scan history as day headers (TimestampedTextItem) followed by barcode cards (BarcodeItem),
 * with each header labelled today, yesterday or a formatted date. getItemViewType maps a header to
 * 1 and a card to 2, which picks the layout and click wiring in onCreateViewHolder and the branch
 * in onBindViewHolder. Card taps, star taps and menu taps go to separate callbacks through their
 * own listener classes. Swipe removal notifies onDelete before the row is removed.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import app.history.model.BarcodeItem;
import app.history.model.TimestampedTextItem;
import app.history.model.HistoryModel;
import app.listener.ItemClickListener;
import app.util.TimeUtils;
import app.viewholder.ResultViewHolder;
import app.viewholder.TitleViewHolder;

import com.qrsk.qrscanner.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryAdapter extends CellAdapter {
    public ArrayList<HistoryModel> items = new ArrayList<>();

    public ItemClickListener onTitleClick;
    public ItemClickListener onMoreClick;
    public ItemClickListener onStarClick;
    public ItemClickListener onDelete;

    // implement touch helper
    @Override
    public void onItemRemoved(int fromPosition__) {
        // The callback receives the position before this method removes the row, and
        // cleanupSeparators then drops any headers left empty.
        if (onDelete != null)
            onDelete.onItemClick(null, fromPosition__);
        removeItem(fromPosition__);

        cleanupSeparators();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder__, int position) {
        Context context = holder__.itemView.getContext();
        if (holder__ instanceof TitleViewHolder) {
            TitleViewHolder cell = (TitleViewHolder) holder__;
            Object object = items.get(position);

            TimestampedTextItem object_ = (TimestampedTextItem) object;

            // "Today", "Yesterday" or the formatted date
            Calendar now = Calendar.getInstance();
            Calendar date = Calendar.getInstance();
            date.setTime(new Date(object_.timestamp));
            String text;
            // Both the year and the day of year must match; day of year alone would also match the
            // same day in another year.
            if (now.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                    && now.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)) {
                text = context.getResources().getString(R.string.date_today);
            } else {
                Calendar yesterday = Calendar.getInstance();
                // Subtracting a day through Calendar rolls over the year end, so on the first day
                // of a year, yesterday falls in the previous year and the comparison still holds.
                yesterday.add(Calendar.DAY_OF_YEAR, -1);
                Calendar day = Calendar.getInstance();
                day.setTime(new Date(object_.timestamp));
                if (yesterday.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                        && yesterday.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                    text = context.getResources().getString(R.string.date_yesterday);
                } else {
                    text = TimeUtils.formatDateTime(object_.timestamp);
                }
            }

            cell.title.setText(text);

        } else {
            // Any holder that is not a title is taken as a card, matching view type 2.
            ResultViewHolder cell = (ResultViewHolder) holder__;
            BarcodeItem item__ = (BarcodeItem) items.get(position);

            cell.title.setText(item__.notes);
            cell.subtitle.setText(TimeUtils.formatDateTime(item__.timestamp) + ", " + item__.format.toString());
            cell.iconResult.setImageResource(item__.getType());
            cell.data.setText(item__.details);

            // The star follows the item's favourite flag; HistoryStarClickListener rebinds the row
            // after a tap, so a flag changed by the callback shows here.
            cell.primaryButton.setImageResource(item__.favorite ? R.drawable.ic_full_star : R.drawable.ic_empty_star);

            applyCellBorders(cell, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        HistoryModel obj = items.get(position);

        if (obj instanceof BarcodeItem) {
            return 2;
        }

        else if (obj instanceof TimestampedTextItem) {
            return 1;
        }

        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent__, int viewType) {
        if (viewType == 2) {
            View view = CommonUtils.inflate(parent__, R.layout.cell_code, parent__, false);
            ResultViewHolder holder__ = new ResultViewHolder(view);

            // Taps on the card go to onTitleClick, the primary button acts as the star, and the
            // secondary button opens the menu.
            holder__.cardView.setOnClickListener(new HistoryTitleClickListener(this, view, holder__));
            holder__.primaryButton.setOnClickListener(new HistoryStarClickListener(this, holder__));
            holder__.secondaryButton.setOnClickListener(new HistoryMenuClickListener(this, holder__));
            return holder__;
        }

        else if (viewType == 1) {
            View view = CommonUtils.inflate(parent__, R.layout.cell_text, parent__, false);
            return new TitleViewHolder(view);
        }

        // Items of neither type get view type 0, for which no holder is created.
        return null;
    }

    @Override
    public List getItems() { // implement abstract method
        return items;
    }
}
