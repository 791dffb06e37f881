/*
 * Shows a list of BarcodeAction entries as button cells, each with a text label and an icon, and
 * reports taps through one shared ItemClickListener. Each holder gets its own ButtonClickListener,
 * which looks up the adapter's callback only when the cell is tapped.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import app.result.BarcodeAction;
import app.listener.ItemClickListener;

import com.qrsk.qrscanner.R;

import java.util.ArrayList;

public class ButtonAdapter extends RecyclerView.Adapter {
    /**
     * Callers fill this public list directly and the adapter only reads it, so a RecyclerView
     * notify call is needed after each change.
     */
    public ArrayList<BarcodeAction> items = new ArrayList<>();
    public ItemClickListener onItemClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
        buttonViewHolder.itemView.getResources();
        BarcodeAction item__ = items.get(position);
        buttonViewHolder.title.setText(item__.label);
        buttonViewHolder.icon.setImageResource(item__.resId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflate(parent, R.layout.cell_recycler_view_button, parent, false);
        return new ButtonViewHolder(view);
    }

    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);

            // The holder is an inner class, so ButtonAdapter.this names the owning adapter. The
            // callback is read at click time, so it can be set after the cells exist.
            itemView.setOnClickListener(new ButtonClickListener(ButtonAdapter.this, this));
        }
    }
}
