/*
 * Shows a list of FormatInfo entries as sidebar rows, each with an icon and a label, and
 * highlights the row whose position equals selectedIndex. onCreateViewHolder inflates every row as
 * a SidebarViewHolder, onBindViewHolder paints it from items and the current selection, and
 * selectItem moves the highlight by asking RecyclerView to rebind the old and new rows. Taps are
 * passed to clickListener with the row's adapter position. A tap never changes the selection by
 * itself, so the caller decides whether to call selectItem.
 */
package app.adapters;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.result.FormatInfo;
import app.util.CommonUtils;

import com.qrsk.qrscanner.R;

import java.util.ArrayList;

public class SidebarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows are read from this list by position, so a change made to it from outside needs a
     * matching notify call before the shown rows reflect it.
     */
    public ArrayList<FormatInfo> items = new ArrayList<>();
    public ItemClickListener clickListener;
    /**
     * Starts at 0, so the first row is highlighted until selectItem is called.
     */
    public int selectedIndex = 0;

    public class SidebarViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;
        public View background;

        public SidebarViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            label = itemView.findViewById(R.id.text);
            background = itemView.findViewById(R.id.background);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, taps are ignored.
                    if (clickListener != null) {
                        clickListener.onItemClick(view, SidebarViewHolder.this.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a SidebarViewHolder.
        SidebarViewHolder viewHolder = (SidebarViewHolder) holder;

        Resources res = viewHolder.itemView.getResources();
        FormatInfo item = items.get(position);

        // item.flags is used here as a drawable resource id.
        viewHolder.icon.setImageResource(item.flags);
        viewHolder.label.setText(item.name);

        // Both branches set the text color, the icon tint and the background, because a recycled
        // holder keeps whatever its last bind set. Without the else branch, a reused row could
        // keep the blue highlight.
        if(selectedIndex == position) {
            viewHolder.label.setTextColor(res.getColor(R.color.main_blue));
            viewHolder.icon.setColorFilter(res.getColor(R.color.main_blue));
            viewHolder.background.setBackgroundColor(res.getColor(R.color.gray_2_2));
        } else {
            viewHolder.label.setTextColor(res.getColor(R.color.black));
            viewHolder.icon.setColorFilter(res.getColor(R.color.gray_5));
            viewHolder.background.setBackgroundColor(res.getColor(R.color.white));
        }
    }

    public void selectItem(int index) {
        int oldIndex = selectedIndex;
        // selectedIndex changes before notifyItemChanged and notifyItemRangeChanged run, so
        // anything they trigger that reads it sees the new value.
        selectedIndex = index;
        // Example: with selectedIndex 2, selectItem(5) rebinds row 2 in the plain colors and row 5
        // in blue. When index equals the old value, both calls target the same row.
        notifyItemChanged(oldIndex);
        notifyItemRangeChanged(index, 1, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View imageRowView = CommonUtils.inflate(parent, R.layout.cell_sidebar, parent, false);

        return new SidebarViewHolder(imageRowView);
    }
}
