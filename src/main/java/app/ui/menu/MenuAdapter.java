/*
 * Turns a list of MenuItem2 entries into icon rows in a RecyclerView. Each row is inflated from
 * cell_menu, and its holder attaches an ItemClickListener, which reaches this adapter through the
 * holder and forwards clicks to the listener field. Binding sets the row's icon, tint and
 * density-scaled padding.
 */
package app.ui.menu;

import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qrsk.qrscanner.R;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    /**
     * Holds the caller's list object itself, so getItemCount and binding always read its current
     * contents.
     */
    public ArrayList<MenuItem2> items;
    public OnItemClickListener listener;

    public MenuAdapter(ArrayList<MenuItem2> items) {
        this.items = items;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_menu, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        final MenuItem2 item = items.get(position);

        final Resources resources = holder.icon.getResources();

        holder.icon.setImageResource(item.iconRes);

        // A tint of 0 means no tint. Otherwise the value is treated as a color resource id.
        if (item.tint != 0) {
            Log.d("MenuAdapter", "onBindViewHolder: item.getIconTint() != -1");
            holder.icon.setColorFilter(resources.getColor(item.tint));
        } else {
            Log.d("MenuAdapter", "onBindViewHolder: item.getIconTint() == -1");
            // Reapplying a transparent filter clears any tint a recycled holder kept from an
            // earlier item.
            holder.icon.setColorFilter(resources.getColor(android.R.color.transparent));
        }

        //setting the padding
        final float scale = holder.icon.getResources().getDisplayMetrics().density;

        // Padding is given in dp and converted here, e.g. 8 dp at density 2.0 gives 16 px. The
        // cast truncates, and the array must hold four entries.
        holder.icon.setPadding(
            (int) (item.padding[0] * scale),
            (int) (item.padding[1] * scale),
            (int) (item.padding[2] * scale),
            (int) (item.padding[3] * scale)
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The class is non-static, so each holder is tied to the adapter that created it, and
     * getAdapter can return that adapter.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout root;
        public ImageView icon;

        public MenuViewHolder(View itemView) {
            super(itemView);

            root = itemView.findViewById(R.id.root);
            icon = itemView.findViewById(R.id.icon);

            root.setOnClickListener(new ItemClickListener(this));
        }

        MenuAdapter getAdapter() {
            return MenuAdapter.this;
        }
    }
}
