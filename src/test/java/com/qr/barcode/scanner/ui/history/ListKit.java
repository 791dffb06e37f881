/*
 * Helpers shared by the history and favorites tests. They build items, lay out a RecyclerView so
 * that its holders exist, and tap popup entries and the toolbar overflow. They also drive a swipe
 * through the list's ItemTouchHelper and press a snackbar's undo. Every action ends with
 * TestApp.idle(), so callers see the UI after pending work has run.
 */
package com.qr.barcode.scanner.ui.history;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.history.model.BarcodeItem;
import app.ui.menu.MenuPopup;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;
import com.qrsk.qrscanner.R;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** What the history and favorites tests share: items, rows, popups, the toolbar menu, swipes. */
public final class ListKit {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    public static final long DAY = 24L * 60 * 60 * 1000;

    private ListKit() {
    }

    public static BarcodeItem item(String text, long time) {
        // Every test item is a QR_CODE built with the Robolectric application as its context.
        return new BarcodeItem(RuntimeEnvironment.getApplication(), BarcodeFormat.QR_CODE, text, time);
    }

    /** The list as the screen shows it, laid out so that its rows have holders. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A 1080 × 5000 layout gives the list room to bind its rows.
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the entry of a shown popup. */
    public static void pick(MenuPopup popup, int index) {
        // The popup's entries are rows of the RecyclerView inside its content view, so a tap on a
        // row's itemView selects that entry.
        RecyclerView entries = popup.popup.getContentView().findViewById(R.id.recycler_view);
        row(entries, index).itemView.performClick();
        TestApp.idle();
    }

    /** Taps the toolbar's overflow item. */
    public static void openOverflow(MainActivity activity) {
        activity.findViewById(R.id.overflowMenu).performClick();
        TestApp.idle();
    }

    /** The callback of the ItemTouchHelper the screen attached to its list. */
    public static ItemTouchHelper.Callback touchCallback(RecyclerView list) throws Exception {
        // The helper is taken as the list's first item decoration, so the screen must attach it
        // before adding any other decoration.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        // The callback sits in ItemTouchHelper's private mCallback field and is read by
        // reflection.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        return (ItemTouchHelper.Callback) field.get(helper);
    }

    /** Swipes a row away as the attached helper reports it. */
    public static void swipe(RecyclerView list, int position) throws Exception {
        // Calls onSwiped directly with direction START, skipping the touch gesture; the idle then
        // lets the removal and snackbar settle.
        touchCallback(list).onSwiped(row(list, position), ItemTouchHelper.START);
        TestApp.idle();
    }

    public static void undo(Snackbar snackbar) {
        // The snackbar's action button is the undo.
        snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        TestApp.idle();
    }
}
