/*
 * Shows saved favourite barcodes as draggable cards and keeps the stored favourites order in step
 * when the user drags or swipes a row. Touching the primary button starts a drag, a tap on the
 * cell goes to onItemClick, and the secondary button goes to onMoreClick. Swipe removals and moves
 * arrive through the MovableListAdapter callbacks overridden here.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import app.export.BarcodeRepository;
import app.history.model.BarcodeItem;
import app.history.model.HistoryModel;
import app.listener.ItemClickListener;
import app.touch.DraggableItem;
import app.ui.favorite.FavoriteFragmentHolder;
import app.util.TimeUtils;
import app.viewholder.ResultViewHolder;

import com.qrsk.qrscanner.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteAdapter extends CellAdapter {
    public FavoriteFragmentHolder presenter; // Optional link
    public ArrayList<HistoryModel> items = new ArrayList<>();
    public DraggableItem dragHelper;
    public ItemClickListener onItemClick;
    public ItemClickListener onMoreClick;
    public ItemClickListener onDelete;

    // Implement touch helper
    @Override
    public void onItemRemoved(int fromPosition__) {
        // onDelete is called first, before this method changes the list; then the row is removed
        // and orphaned headers are cleaned up.
        if (onDelete != null)
            onDelete.onItemClick(null, fromPosition__);
        removeItem(fromPosition__);

        cleanupSeparators();
    }

    @Override
    public void onItemMoved(int fromPosition__, int toPosition__) {
        FavoriteFragmentHolder presenter = this.presenter;
        if (presenter != null) {
            // Stored list is kept in reverse order of the displayed one
            BarcodeRepository repository = presenter.fragment.presenter.repository;
            // Example: stored [c, b, a] displays as [a, b, c]. Moving 0 to 2 reverses to [a, b,
            // c], moves a to give [b, c, a], and reverses back to save [a, c, b].
            ArrayList<BarcodeItem> list = repository.favorites.load();
            Collections.reverse(list);
            BarcodeItem moved = list.get(fromPosition__);
            list.remove(fromPosition__);
            list.add(toPosition__, moved);
            Collections.reverse(list);
            repository.favorites.save(list);
        }
        super.onItemMoved(fromPosition__, toPosition__);

        /*
         * следующие две строки повторно рисуют те строки, которые перемещаем.
         */
        notifyItemRangeChanged(fromPosition__, 1, null);
        notifyItemRangeChanged(toPosition__, 1, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder__, int position) {
        ResultViewHolder cell = (ResultViewHolder) holder__;
        // Every item must be a BarcodeItem; a header row here would fail this cast.
        BarcodeItem item__ = (BarcodeItem) items.get(position);
        cell.title.setText(item__.notes);
        cell.subtitle.setText(TimeUtils.formatDateTime(item__.timestamp) + ", " + item__.format.toString());
        cell.iconResult.setImageResource(item__.getType());
        cell.data.setText(item__.details);

        applyCellBorders(cell, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent__, int viewType) {
        View view = CommonUtils.inflate(parent__, R.layout.cell_code, parent__, false);
        ResultViewHolder holder__ = new ResultViewHolder(view);

        // Touching the primary button starts a drag, so that button shows the menu icon as a
        // handle instead of a star.
        holder__.primaryButton.setOnTouchListener(new FavoriteDragTouchListener(this, holder__));
        view.setOnClickListener(new FavoriteItemClickListener(this, holder__));
        holder__.secondaryButton.setOnClickListener(new FavoriteMenuClickListener(this, holder__));
        holder__.primaryButton.setImageResource(R.drawable.ic_menu);

        return holder__;
    }

    @Override
    public List getItems() { // Implement abstract method
        return items;
    }
}
