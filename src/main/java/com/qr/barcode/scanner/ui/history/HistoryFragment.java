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

import b.n.d_2;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;

/**
 * Shows stored scans with per-item share and save menus and a delete that can be undone.
 */
public class HistoryFragment extends BaseFragment implements HistoryEntryHandler {

    public static final int DEFAULT_TYPE_INDEX = 0;
    public MenuPopup overflowPopup;
    public MenuPopup itemPopup;
    public MenuPopup actionPopup;
    public HistoryAdapter loadingDialog;
    public RecyclerCardBinding binding;
    public HistoryPresenter presenter;
    public Snackbar snackbar;


    public HistoryFragment() {
    }

    @Override
    public void s0(View view, Bundle savedInstanceState) {
        applyStatusBarColor("#007aff");
        getMainActivity().setScreenTitle(H(R.string.history));
        getMainActivity().navigationBar.selectItem(3);
    }
    public final MainActivity getMainActivity(){
        return (MainActivity) A0();
    }


    @Override
    public void U(Bundle savedInstanceState) {
        super.U(savedInstanceState);
        I0(true);
    }
    @Override
    public void X(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_overflow, menu);
    }

    @Override
    public boolean h0(MenuItem item1)
    {
        int id = item1.getItemId();

        // Only the overflow item is handled, and the method always returns false, even after
        // showing the popup.
        if (id == R.id.overflowMenu) {
            // The popup is anchored to the view the activity finds under the menu item's id.
            View menuItemView = getMainActivity().findViewById(id);
            overflowPopup = new MenuPopup(A0());
            overflowPopup.items = new ExportMenuItems(this);
            overflowPopup.listener = new HistoryMenuListener(this);
            overflowPopup.showBelow(menuItemView);
        }

        return false;
    }

    @Override
    public View Y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerCardBinding) d_2.b(
                inflater, R.layout.fragment_history, container, false);
        // A new presenter is built on every Y call and fills the list at once; q0 fills it again.
        presenter = new HistoryPresenter(this,
                getMainActivity().historyRepository,
                getMainActivity().codeScreenNavigator,
                getMainActivity().historyOptions);
        presenter.populateList();

        return binding.g;
    }

    @Override
    public void a0() {
        super.a0();
        if (snackbar != null && snackbar.j()) {
            snackbar.b(3);
        }
    }

    @Override
    public void q0() {
        H = true;
        presenter.populateList();
    }
    @Override
    public void showUndoSnackbar(BarcodeItem item, int position) {
        // Each delete builds a new snackbar and overwrites this field, so a0 only ever acts on the
        // most recent one.
        snackbar = Snackbar
                .k(binding.g, H(R.string.deleted), -1);
        snackbar.l(H(R.string.undo), new HistoryRowClickListener(this, position, item));

        BaseTransientBottomBar.f_2 callback = new BaseTransientBottomBar.f_2() {
            @Override
            public void a(Object transientBottomBar, int event) {
                // event 1 means the undo action was used
                if (event != 1) {
                    // Deletion is deferred: the row stays in the database until the snackbar
                    // closes for any reason other than undo.
                    HistoryPresenter historyPresenter = presenter;
                    historyPresenter.repository.dao.delete(item.id);
                    historyPresenter.refreshList();
                }
            }
        };
        // The callback list is created on first use; the callback stays attached to this snackbar
        // instance only.
        if (snackbar.o_2 == null) {
            snackbar.o_2 = new ArrayList<>();
        }
        snackbar.o_2.add(callback);

        snackbar.m();
    }

    @Override
    public void showItemMenu(View view, BarcodeItem item, boolean fromHistory) {
        itemPopup = new MenuPopup(A0());
        itemPopup.items = new ArrayList<MenuItem2>() {
            // Both entries share one padding array of four 8s.
            public final int[] paddings = {8, 8, 8, 8};

            {
                // Share then save fixes each entry's position in the popup.
                add(new MenuItem2(R.drawable.ic_share, R.color.gray_5, paddings));
                add(new MenuItem2(R.drawable.ic_save, R.color.gray_5, paddings));
            }
        };
        itemPopup.listener = new ExportListener(this, fromHistory, item);
        itemPopup.showLeft(view);
    }

}
