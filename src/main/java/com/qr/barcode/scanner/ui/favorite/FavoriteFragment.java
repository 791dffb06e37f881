/*
 * Lists the favorites from the repository that the activity holds. onResume asks the presenter to
 * refresh, and showItems takes the list to show; the adapter and touch helper are built once and
 * reused after that. Rows are opened, given a more menu and deleted through listeners that hold
 * this fragment, and the touch helper has drag and swipe turned on. A removal shows an undo
 * snackbar, and only a dismissal without undo unstars the item and drops it from the favorite
 * store.
 */
package com.qr.barcode.scanner.ui.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.adapters.FavoriteAdapter;
import app.base.BaseFragment;
import app.export.BarcodeRepository;
import app.history.model.BarcodeItem;
import app.touch.ItemTouchCallback;
import app.ui.ScanResultHandler;
import app.ui.binding.RecyclerBinding;
import app.ui.favorite.ExportListener;
import app.ui.favorite.FavoritePresenter;
import app.ui.favorite.FavoriteFragmentHolder;
import app.ui.favorite.ItemLongClickListener;
import app.ui.favorite.ItemMenuListener;
import app.ui.favorite.ItemMoreListener;
import app.ui.favorite.ItemOpenListener;
import app.ui.favorite.MenuItemList;
import app.ui.favorite.OwnerHolder;
import app.ui.favorite.RowClickListener;
import app.ui.menu.MenuItem2;
import app.ui.menu.MenuPopup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.qr.barcode.scanner.Constants;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows the favorites newest first, with reordering by the drag handle, per-item menus and a
 * delete that can be undone.
 */
public class FavoriteFragment extends BaseFragment implements ScanResultHandler {

    public MenuPopup menuPopup;
    public MenuPopup itemPopup;
    public MenuPopup exportPopup;
    public FavoriteAdapter adapter;
    public ItemTouchHelper touchHelper;
    public RecyclerBinding binding;
    public FavoritePresenter presenter;
    public Snackbar snackbar;

    /**
     * Throws IllegalStateException if the fragment is detached; every access to the shared stores
     * goes through it.
     */
    public final MainActivity getHostActivity() {
        return (MainActivity) requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the overflow button is never
        // added.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_overflow, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.overflowMenu) {
            // A new popup on each tap, placed under the overflow item found in the activity's
            // views.
            menuPopup = new MenuPopup(requireActivity());
            menuPopup.items = new MenuItemList(this);
            menuPopup.listener = new ItemMenuListener(this);
            menuPopup.showBelow(getHostActivity().findViewById(R.id.overflowMenu));
        }
        // Returning false lets the normal menu handling go on, so the activity also sees the item.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, container, false);
        // Built in onCreateView, so each new view gets a new presenter with the activity's stores;
        // presenter is null before the first view exists.
        presenter = new FavoritePresenter(this, getHostActivity().barcodeRepository,
                getHostActivity().codeScreenNavigator, getHostActivity().exportManager);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Title and drawer highlight are set each time the view is made, so returning from another
        // screen restores them.
        getHostActivity().setToolbarTitle(getString(R.string.favorites));
        getHostActivity().sidebarAdapter.selectItem(Constants.FAVORITE_FRAGMENT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so that changes made on other screens show up.
        presenter.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dismiss fires onDismissed with a non-action event, so a pending delete is committed
        // rather than lost when the view goes away.
        if (snackbar != null && snackbar.isShownOrQueued()) {
            snackbar.dismiss();
        }
    }

    /**
     * Shows the stored favorites last first: FavoriteAdapter.onItemMoved keeps the store in the
     * reverse of the shown order.
     */
    public void showItems(ArrayList<BarcodeItem> items) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        // Reverses the caller's list in place, so a store order of [A, B, C] is shown as [C, B,
        // A], and the caller's list ends up reversed too.
        Collections.reverse(items);
        // Adapter, listeners and touch helper are made on the first call only; later calls only
        // replace the items.
        if (adapter == null) {
            adapter = new FavoriteAdapter();
            adapter.onItemClick = new ItemOpenListener(this);
            adapter.onMoreClick = new ItemMoreListener(this);
            adapter.onDelete = new ItemLongClickListener(this);
            adapter.presenter = new FavoriteFragmentHolder(this);
            ItemTouchCallback touchCallback = new ItemTouchCallback(adapter);
            touchCallback.dragEnabled = true;
            touchCallback.swipeEnabled = true;
            touchHelper = new ItemTouchHelper(touchCallback);
            // The adapter reaches the same helper through the holder.
            adapter.dragHelper = new OwnerHolder(touchHelper);
        }
        // A new list, so later changes to items do not reach the adapter.
        adapter.items = new ArrayList<>(items);
        // Set on every call, so a recycler view made again after the view is recreated also gets
        // the adapter.
        binding.recyclerView.setAdapter(adapter);
        // Attaching again to the same list does nothing; a new list view takes the helper over.
        touchHelper.attachToRecyclerView(binding.recyclerView);
    }

    /** The share / save choice for an export; csv picks the format, a null item exports all. */
    public void showExportOptions(View view, BarcodeItem item, boolean csv) {
        exportPopup = new MenuPopup(requireActivity());
        // The instance block adds share first and save second, in that order.
        exportPopup.items = new ArrayList<MenuItem2>() {
            // All four paddings are 8, and both entries share the same array.
            public final int[] paddings = {8, 8, 8, 8};

            {
                add(new MenuItem2(R.drawable.ic_share, R.color.gray_5, paddings));
                add(new MenuItem2(R.drawable.ic_save, R.color.gray_5, paddings));
            }
        };
        exportPopup.listener = new ExportListener(this, csv, item);
        exportPopup.showLeft(view);
    }

    /**
     * Called as the row leaves the list; the favorite leaves the store only when the
     * snackbar closes without undo.
     */
    public void onItemRemoved(BarcodeItem item, int position) {
        // Each removal makes a new snackbar and replaces the field, so onDestroyView can only
        // dismiss the latest one.
        snackbar = Snackbar.make(binding.getRoot(), getString(R.string.deleted), Snackbar.LENGTH_SHORT);
        // Undo hands the old position and the item to RowClickListener.
        snackbar.setAction(getString(R.string.undo), new RowClickListener(this, position, item));
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Any close other than the undo button commits the delete: a timeout, a swipe, a
                // newer snackbar or a manual dismiss.
                if (event != DISMISS_EVENT_ACTION) {
                    // Unstars the history copy as well.
                    BarcodeRepository repository = presenter.repository;
                    repository.toggleFavorite(item);
                    // Removed from the favorite store by id, not by object.
                    repository.favorites.removeById(item.id);
                    // Updates the empty state after the store shrinks; the row itself has already
                    // left the list.
                    presenter.updateEmptyState();
                }
            }
        });
        snackbar.show();
    }
}
