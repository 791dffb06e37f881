/*
 * Turns the stored history into the rows of the history list and keeps the empty state in step.
 * populateList groups entries by calendar day, sorts the days newest first and puts a date header
 * before each day's entries. It then hands the mixed list to the adapter, creating the adapter and
 * its four row handlers on the first call. refreshList only updates visibility after rows have
 * been removed from the adapter. A swipe helper is attached once per presenter.
 */
package app.history.ui;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.adapters.HistoryAdapter;
import app.base.BaseViewModel;
import app.export.BarcodeRepository;
import app.export.ExportManager;
import app.history.model.BarcodeItem;
import app.history.model.TimestampedTextItem;
import app.screen.CodeScreenNavigator;
import app.touch.ItemTouchCallback;
import app.ui.HistoryEntryHandler;

import com.qr.barcode.scanner.ui.history.HistoryFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public class HistoryPresenter extends BaseViewModel {
    public final HistoryEntryHandler view;
    public final BarcodeRepository repository;
    public final CodeScreenNavigator settings;
    public final ExportManager exporter;
    /**
     * This stays null until populateList first reaches the adapter step; after that it blocks a
     * second attachment.
     */
    public ItemTouchHelper touchHelper;

    /**
     * Returns true when the repository holds no entries. The empty layout is then shown with 0
     * (View.VISIBLE); otherwise it is hidden with 8 (View.GONE).
     */
    public boolean updateEmptyState() {
        boolean empty = repository.getHistory().size() == 0;
        if (empty) {
            ((HistoryFragment) view).binding.emptyLayout.setVisibility(0);
        } else {
            ((HistoryFragment) view).binding.emptyLayout.setVisibility(8);
        }
        return empty;
    }

    /**
     * After a deferred delete: the rows are already gone from the adapter, so only the empty state
     * is updated, the list hidden when nothing is left.
     */
    public void refreshList() {
        if (updateEmptyState()) {
            ((HistoryFragment) view).binding.recyclerView.setVisibility(8);
        }
    }

    /**
     * Rebuilds every row from the repository. ImportCallback, HistoryRowClickListener and the
     * detail screen's destroy hook all call it.
     */
    public void populateList() {
        if (updateEmptyState()) {
            ((HistoryFragment) view).binding.recyclerView.setVisibility(8);
            return;
        }

        HistoryEntryHandler view = this.view;
        ArrayList<BarcodeItem> items = repository.getHistory();
        final ArrayList listItems = new ArrayList<>();

        HashMap<Integer, ArrayList<BarcodeItem>> itemsByDay = new HashMap<>();
        for (int i = 0; i < items.size(); ++i) {
            BarcodeItem item = items.get(i);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(item.timestamp));
            // One key per calendar day, ordered by date
            int code = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
            ArrayList<BarcodeItem> dayItems = itemsByDay.get(code);
            if (dayItems == null) {
                dayItems = new ArrayList<>();
            }
            dayItems.add(item);
            // Putting the list back is redundant for a day already present but required for a new
            // one.
            itemsByDay.put(code, dayItems);
        }

        ArrayList<Integer> keys = new ArrayList<>(itemsByDay.keySet());
        Collections.sort(keys);
        // Sorting then reversing puts the newest day first.
        Collections.reverse(keys);
        for (int i = 0; i < keys.size(); ++i) {
            ArrayList<BarcodeItem> dayItems = itemsByDay.get(keys.get(i));
            // Entries within a day are reversed from the order getHistory returned them. The
            // header then takes the timestamp of the entry now first.
            Collections.reverse(dayItems);
            // A group exists only once an entry was added to it, so get(0) always finds an entry.
            listItems.add(new TimestampedTextItem(dayItems.get(0).timestamp));
            listItems.addAll(dayItems);
        }

        HistoryFragment fragment = (HistoryFragment) view;
        fragment.binding.recyclerView.setVisibility(0);
        // Handlers are wired only when the adapter is first created; later calls just replace its
        // items list.
        if (fragment.adapter == null) {
            HistoryAdapter adapter = new HistoryAdapter();
            fragment.adapter = adapter;
            adapter.onTitleClick = new HistoryItemClickListener(fragment);
            adapter.onDelete = new HistoryItemSelectListener(fragment);
            adapter.onStarClick = new HistoryItemDetailListener(fragment);
            adapter.onMoreClick = new HistoryItemMenuOpener(fragment);
        }
        HistoryAdapter adapter = fragment.adapter;
        adapter.items = listItems;
        fragment.binding.recyclerView.setAdapter(adapter);
        // One touch helper per list view (a presenter is built with each view), attached once.
        if (touchHelper != null) {
            return;
        }
        ItemTouchCallback touchCallback = new ItemTouchCallback(fragment.adapter);
        // Only swiping is enabled on the callback; dragging is turned off.
        touchCallback.dragEnabled = false;
        touchCallback.swipeEnabled = true;
        // Attach the swipe handling to the history list
        touchHelper = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView(fragment.binding.recyclerView);
    }

    public HistoryPresenter(HistoryEntryHandler view, BarcodeRepository repository, CodeScreenNavigator navigator, ExportManager exporter) {
        this.view = view;
        this.repository = repository;
        this.settings = navigator;
        this.exporter = exporter;
    }
}
