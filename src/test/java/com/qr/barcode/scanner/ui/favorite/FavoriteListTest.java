/*
 * Tests the favorites screen opened from the drawer. open() sets the favorite flag, writes the
 * same items to both the history and favorites stores so their copies share ids, and then opens
 * the row. shown() joins the texts in adapter order, so a string like "CBA" captures the whole
 * displayed order. Drags, swipes and undo go through ListKit, and every change is checked both on
 * screen and in the repository.
 */
package com.qr.barcode.scanner.ui.favorite;

import static com.qr.barcode.scanner.ui.history.ListKit.item;
import static com.qr.barcode.scanner.ui.history.ListKit.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.history.model.BarcodeItem;
import app.ui.result.ResultFragment;
import app.viewholder.ResultViewHolder;

import com.qr.barcode.scanner.ui.history.ListKit;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

/** The favorites list from the drawer: shown, opened, reordered by the handle, swiped away. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteListTest {
    private final long now = System.currentTimeMillis();
    /**
     * The timestamps are one millisecond apart, so A is the oldest and C the newest.
     */
    private final BarcodeItem a = item("A", now - 2), b = item("B", now - 1), c = item("C", now);

    private FavoriteFragment open(MainActivity activity, BarcodeItem... favorites) {
        for (BarcodeItem favorite : favorites) {
            // Set before both saves, so the history copies are starred as well.
            favorite.favorite = true;
        }
        activity.barcodeRepository.history.save(new ArrayList<>(Arrays.asList(favorites)));
        activity.barcodeRepository.favorites.save(new ArrayList<>(Arrays.asList(favorites)));
        return (FavoriteFragment) TestApp.openRow(activity, TestApp.ROW_FAVORITES);
    }

    private static String shown(FavoriteFragment fragment) {
        return fragment.adapter.items.stream().map(i -> ((BarcodeItem) i).text).collect(Collectors.joining());
    }

    @Test
    public void showsTheFavoritesLastAddedFirstOrTheEmptyView() {
        MainActivity activity = TestApp.start();
        FavoriteFragment fragment = open(activity);
        assertEquals(View.VISIBLE, fragment.binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());

        // Leaving for History means the next open() shows the favorites screen again with the
        // three items just saved.
        TestApp.openRow(activity, TestApp.ROW_HISTORY);
        fragment = open(activity, a, b, c);
        assertEquals(View.GONE, fragment.binding.emptyLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.recyclerView.getVisibility());
        // Stored in the order A, B, C and shown in reverse, with the newest first.
        assertEquals("CBA", shown(fragment));
        assertEquals("C", ((ResultViewHolder) row(fragment.binding.recyclerView, 0)).data.getText().toString());
    }

    @Test
    public void tappingAnItemOpensItsResultScreen() {
        MainActivity activity = TestApp.start();
        FavoriteFragment fragment = open(activity, a, b);

        // Row 1 is A, given the reversed display.
        row(fragment.binding.recyclerView, 1).itemView.performClick();
        TestApp.idle();

        ResultFragment result = (ResultFragment) activity.codeScreenNavigator.currentFragment;
        assertTrue(result.isResumed());
        assertEquals("A", result.presenter.currentItem.text);
    }

    @Test
    public void aDragByTheHandleKeepsItsOrderWhenTheScreenOpensAgain() throws Exception {
        MainActivity activity = TestApp.start();
        FavoriteFragment fragment = open(activity, a, b, c);
        RecyclerView list = fragment.binding.recyclerView;

        long time = SystemClock.uptimeMillis();
        ((ResultViewHolder) row(list, 0)).primaryButton.dispatchTouchEvent(
                MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(ListKit.touchCallback(list).onMove(list, row(list, 0), row(list, 2)));
        // Moving C from row 0 to row 2 turns "CBA" into "BAC". The store holds the reverse, "CAB",
        // matching the reversed display.
        assertEquals("BAC", shown(fragment));
        assertEquals("CAB", activity.barcodeRepository.getFavorites().stream().map(i -> i.text)
                .collect(Collectors.joining()));

        TestApp.openRow(activity, TestApp.ROW_HISTORY);
        // Leaving and reopening keeps the dragged order, so it was persisted.
        assertEquals("BAC", shown((FavoriteFragment) TestApp.openRow(activity, TestApp.ROW_FAVORITES)));
    }

    @Test
    public void aSwipeRemovesTheFavoriteAndUnstarsItsHistoryCopyUnlessUndone() throws Exception {
        MainActivity activity = TestApp.start();
        FavoriteFragment fragment = open(activity, a, b);
        RecyclerView list = fragment.binding.recyclerView;

        // Swiping row 1 removes A from the screen at once.
        ListKit.swipe(list, 1);
        assertEquals("B", shown(fragment));
        ListKit.undo(fragment.snackbar);
        assertEquals("BA", shown(fragment));
        // After undo, both favorites are still stored, so nothing was written while the snackbar
        // was showing.
        assertEquals(2, activity.barcodeRepository.getFavorites().size());

        ListKit.swipe(list, 1);
        // Dismissing the snackbar without undo commits the removal.
        fragment.snackbar.dismiss();
        TestApp.idle();
        assertEquals("B", activity.barcodeRepository.getFavorites().get(0).text);
        assertEquals(1, activity.barcodeRepository.getFavorites().size());
        // The history copy of A loses its star, while B's copy keeps it.
        assertFalse(activity.barcodeRepository.findById(a.id).favorite);
        assertTrue(activity.barcodeRepository.findById(b.id).favorite);
    }
}
