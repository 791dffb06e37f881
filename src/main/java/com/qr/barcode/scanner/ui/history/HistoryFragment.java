/*
 * Shows the scan history list and its menus. onCreateView binds the layout and builds a
 * HistoryPresenter from the MainActivity's repository, navigator and export manager. onResume has
 * the presenter fill the list again. The fragment implements two HistoryEntryHandler callbacks.
 * showUndoSnackbar holds back a deletion until the snackbar closes without its undo action, and
 * showItemMenu opens a popup with share and save icons. The toolbar overflow item opens a popup
 * filled by ExportMenuItems.
 */
package com.qr.barcode.scanner.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.adapters.HistoryAdapter;
import app.base.BaseFragment;
import app.ui.binding.RecyclerCardBinding;
import app.history.model.BarcodeItem;
import app.history.ui.ExportListener;
import app.history.ui.ExportMenuItems;
import app.history.ui.HistoryMenuListener;
import app.history.ui.HistoryPresenter;
import app.history.ui.HistoryRowClickListener;
import app.ui.HistoryEntryHandler;
import app.ui.menu.MenuItem2;
import app.ui.menu.MenuPopup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.qr.barcode.scanner.Constants;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;

public class HistoryFragment extends BaseFragment implements HistoryEntryHandler {

    public static final int DEFAULT_TYPE_INDEX = 0;
    /**
     * Each popup field is replaced by a new MenuPopup every time its menu is opened.
     */
    public MenuPopup overflowPopup;
    public MenuPopup itemPopup;
    public MenuPopup actionPopup;
    public HistoryAdapter adapter;
    public RecyclerCardBinding binding;
    public HistoryPresenter presenter;
    public Snackbar snackbar;


    public HistoryFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        applyStatusBarColor("#007aff");
        getMainActivity().setToolbarTitle(getString(R.string.history));
        getMainActivity().sidebarAdapter.selectItem(Constants.HISTORY_FRAGMENT);
    }
    public final MainActivity getMainActivity(){
        return (MainActivity) requireActivity();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_overflow, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.overflowMenu) {
            // The popup is anchored to the activity view whose id matches the menu item.
            View menuItemView = getMainActivity().findViewById(id);
            overflowPopup = new MenuPopup(requireActivity());
            overflowPopup.items = new ExportMenuItems(this);
            overflowPopup.listener = new HistoryMenuListener(this);
            overflowPopup.showBelow(menuItemView);
        }

        // Returns false for every item, the overflow one included, which reports the selection as
        // not consumed.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The generated binding is cast to RecyclerCardBinding; showUndoSnackbar later uses its
        // root view.
        binding = (RecyclerCardBinding) DataBindingUtil.inflate(
                inflater, R.layout.fragment_history, container, false);
        // A new presenter is built on every onCreateView call and fills the list at once; onResume
        // fills it again.
        presenter = new HistoryPresenter(this,
                getMainActivity().barcodeRepository,
                getMainActivity().codeScreenNavigator,
                getMainActivity().exportManager);
        presenter.populateList();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here ends any pending undo. That fires the callback below with a non-action
        // event, which completes the deletion.
        if (snackbar != null && snackbar.isShownOrQueued()) {
            snackbar.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter is set in onCreateView, which runs before onResume, so it is not null here.
        presenter.populateList();
    }
    @Override
    public void showUndoSnackbar(BarcodeItem item, int position) {
        // Each delete builds a new snackbar and overwrites this field, so onDestroyView
        // only ever acts on the most recent one.
        snackbar = Snackbar
                .make(binding.getRoot(), getString(R.string.deleted), Snackbar.LENGTH_SHORT);
        // The undo listener receives the row's position and item.
        snackbar.setAction(getString(R.string.undo), new HistoryRowClickListener(this, position, item));

        BaseTransientBottomBar.BaseCallback<Snackbar> callback = new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // event 1 means the undo action was used
                if (event != DISMISS_EVENT_ACTION) {
                    HistoryPresenter historyPresenter = presenter;
                    // The item is removed from the repository by id, then the presenter redraws
                    // the list.
                    historyPresenter.repository.history.removeById(item.id);
                    historyPresenter.refreshList();
                }
            }
        };
        // The callback stays attached to this snackbar
        // instance only.
        snackbar.addCallback(callback);

        snackbar.show();
    }

    @Override
    public void showItemMenu(View view, BarcodeItem item, boolean fromHistory) {
        itemPopup = new MenuPopup(requireActivity());
        // An anonymous ArrayList subclass whose instance initializer adds two entries, share first
        // and save second. Both entries use the same paddings array.
        itemPopup.items = new ArrayList<MenuItem2>() {
            public final int[] paddings = {8, 8, 8, 8};

            {
                add(new MenuItem2(R.drawable.ic_share, R.color.gray_5, paddings));
                add(new MenuItem2(R.drawable.ic_save, R.color.gray_5, paddings));
            }
        };
        // fromHistory and the item go to the listener that handles the chosen entry.
        itemPopup.listener = new ExportListener(this, fromHistory, item);
        itemPopup.showLeft(view);
    }

}
