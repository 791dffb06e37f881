/*
 * Lists the choices for creating a code: ActionResult rows become tappable cells with a title and
 * icon, and TextHistoryResult rows become plain section titles. The view type from getItemViewType
 * picks the layout in onCreateViewHolder and the cast in onBindViewHolder. Taps on action cells
 * reach clickCallback through CreateCellClickListener.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import app.history.result.ActionResult;
import app.history.result.HistoryResult;
import app.history.result.TextHistoryResult;
import app.listener.ItemClickListener;
import app.viewholder.CreateViewHolder;
import app.viewholder.TitleViewHolder;

import com.qrsk.qrscanner.R;

import java.util.ArrayList;
import java.util.List;

public class CreateAdapter extends CellAdapter {
    public ArrayList<HistoryResult> items = new ArrayList<>();
    public ItemClickListener clickCallback;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            TextHistoryResult item = (TextHistoryResult) items.get(position);
            titleViewHolder.title.setText(item.text);
        } else if (holder instanceof CreateViewHolder) {
            CreateViewHolder createViewHolder = (CreateViewHolder) holder;
            ActionResult item = (ActionResult) items.get(position);
            createViewHolder.title.setText(item.title);
            // The action's code field is used directly as a drawable resource id.
            createViewHolder.icon.setImageResource(item.code);

            // Only action cells get rounded group corners; title rows keep their layout as
            // inflated.
            applyCellBorders(createViewHolder, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        HistoryResult item = items.get(position);
        if (item instanceof ActionResult)
            return 1;
        if (item instanceof TextHistoryResult)
            return 2;
        // Any other item type gets 0, for which onCreateViewHolder returns null, so the list
        // should hold only the two types above.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = CommonUtils.inflate(parent, R.layout.cell_create_code, parent, false);
            CreateViewHolder holder = new CreateViewHolder(view);
            view.setOnClickListener(new CreateCellClickListener(this, view, holder));
            return holder;
        } else if (viewType == 2) {
            View view = CommonUtils.inflate(parent, R.layout.cell_text, parent, false);
            return new TitleViewHolder(view);
        }
        return null;
    }

    @Override
    public List getItems() {
        return items;
    }
}
