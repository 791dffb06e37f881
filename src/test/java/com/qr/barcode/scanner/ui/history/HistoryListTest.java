/*
 * Checks the history list reached from the drawer. It covers grouping into day sections with
 * headers, the empty state, opening a row's result screen, starring, and swipe-to-delete with
 * undo. Each test starts a fresh activity, writes its items straight into the history store, then
 * opens the screen so the fragment loads them. Positions used in assertions count header rows too,
 * so every item sits one or more places after the header of its day.
 */
package com.qr.barcode.scanner.ui.history;

import static com.qr.barcode.scanner.ui.history.ListKit.DAY;
import static com.qr.barcode.scanner.ui.history.ListKit.item;
import static com.qr.barcode.scanner.ui.history.ListKit.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.history.model.BarcodeItem;
import app.ui.result.ResultFragment;
import app.viewholder.ResultViewHolder;

import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;

import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;
import com.qrsk.qrscanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The history list from the drawer: grouped by day, open, star, swipe to delete and undo. */
@RunWith(RobolectricTestRunner.class)
public class HistoryListTest {
    private final long now = System.currentTimeMillis();

    /**
     * The items must be saved before the row is opened, since the fragment reads the store when it
     * opens.
     */
    private HistoryFragment open(MainActivity activity, BarcodeItem... stored) {
        activity.barcodeRepository.history.save(new ArrayList<>(Arrays.asList(stored)));
        return (HistoryFragment) TestApp.openRow(activity, TestApp.ROW_HISTORY);
    }

    /**
     * Reads the title view of any row, header or item. Both kinds expose R.id.title.
     */
    private static String text(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = row(list, position);
        return ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void groupsByDayNewestFirstUnderDayHeaders() {
        MainActivity activity = TestApp.start();
        // "earlier" and "last" differ by one millisecond, both today, while "old" is three days
        // back. They are saved out of order, so the expected order comes from sorting by time.
        BarcodeItem old = item("old", now - 3 * DAY), earlier = item("earlier", now - 1), last = item("last", now);
        old.notes = "old";
        earlier.notes = "earlier";
        last.notes = "last";
        HistoryFragment fragment = open(activity, earlier, old, last);

        RecyclerView list = fragment.binding.recyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, fragment.binding.emptyLayout.getVisibility());
        // Five rows: the today header, last and earlier, then a header for the old day and old.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Today", text(list, 0));
        assertEquals("last", text(list, 1));
        assertEquals("earlier", text(list, 2));
        // The older day's header text depends on the date, so only its presence is checked. Its
        // holder is a header, not a ResultViewHolder.
        assertFalse(text(list, 3).isEmpty());
        assertFalse(row(list, 3) instanceof ResultViewHolder);
        assertEquals("old", text(list, 4));
        assertEquals(activity.getString(R.string.history), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void showsTheEmptyViewWhenThereIsNothing() {
        HistoryFragment fragment = open(TestApp.start());
        assertEquals(View.VISIBLE, fragment.binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
    }

    @Test
    public void tappingAnItemOpensItsResultScreen() {
        MainActivity activity = TestApp.start();
        HistoryFragment fragment = open(activity, item("hello", now));

        ((ResultViewHolder) row(fragment.binding.recyclerView, 1)).cardView.performClick();
        TestApp.idle();

        ResultFragment result = (ResultFragment) activity.codeScreenNavigator.currentFragment;
        assertTrue(result.isResumed());
        assertEquals("hello", result.presenter.currentItem.text);
    }

    @Test
    public void theStarTurnsTheFavoriteOnAndOff() {
        MainActivity activity = TestApp.start();
        BarcodeItem stored = item("star me", now);
        HistoryFragment fragment = open(activity, stored);
        RecyclerView list = fragment.binding.recyclerView;

        ((ResultViewHolder) row(list, 1)).primaryButton.performClick();
        assertEquals(stored.id, activity.barcodeRepository.getFavorites().get(0).id);
        assertTrue(activity.barcodeRepository.getHistory().get(0).favorite);
        // Opening the favorites row shows the same id as its first item.
        assertEquals(stored.id, ((FavoriteFragment) TestApp.openRow(activity, TestApp.ROW_FAVORITES))
                .adapter.items.stream().map(i -> ((BarcodeItem) i).id).findFirst().get());

        // History is reopened so that the row holder used for the second tap belongs to the
        // current fragment.
        fragment = (HistoryFragment) TestApp.openRow(activity, TestApp.ROW_HISTORY);
        ((ResultViewHolder) row(fragment.binding.recyclerView, 1)).primaryButton.performClick();
        assertTrue(activity.barcodeRepository.getFavorites().isEmpty());
        assertFalse(activity.barcodeRepository.getHistory().get(0).favorite);
    }

    @Test
    public void aSwipeDeletesUnlessUndoPutsTheRowBackUnderItsDay() throws Exception {
        MainActivity activity = TestApp.start();
        // The rows are: today header (0), new (1), header of the old day (2) and old (3).
        HistoryFragment fragment = open(activity, item("old", now - 3 * DAY), item("new", now));
        RecyclerView list = fragment.binding.recyclerView;

        // The only item of its day: its header goes with it, and comes back with the undo.
        ListKit.swipe(list, 3);
        // Left are the today header and "new", so the old day's header went with its only item.
        assertEquals(2, list.getAdapter().getItemCount());
        ListKit.undo(fragment.snackbar);
        assertEquals(4, list.getAdapter().getItemCount());
        // After undo, "old" is back at position 3 under its restored header. The store never lost
        // it, because the snackbar was not dismissed.
        assertEquals("old", ((BarcodeItem) fragment.adapter.items.get(3)).text);
        assertEquals(2, activity.barcodeRepository.getHistory().size());

        ListKit.swipe(list, 1);
        // This time the snackbar is dismissed instead, which commits the removal of "new" to the
        // store.
        fragment.snackbar.dismiss();
        TestApp.idle();
        assertEquals(1, activity.barcodeRepository.getHistory().size());
        assertEquals("old", activity.barcodeRepository.getHistory().get(0).text);
        // Left are a header and "old".
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
