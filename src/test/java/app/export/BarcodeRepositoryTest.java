/*
 * Checks that history and favorites survive a round trip through shared preferences. Each test
 * writes with one repository, then builds a fresh repository on the same preference names and
 * reads back through it. Robolectric resets application state between tests, so each test starts
 * with empty stores.
 */
package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.history.model.BarcodeItem;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The history and favorites stores, read back through new stores on the same preferences. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call opens new storage objects on the same "favorites" and "history" names. Anything
     * read back must therefore have been persisted, not just held in memory.
     */
    private BarcodeRepository newRepository() {
        return new BarcodeRepository(new FavoriteItemStorage(context, "favorites"),
                new HistoryItemStorage(context, "history"));
    }

    private static ArrayList<String> ids(ArrayList<BarcodeItem> items) {
        ArrayList<String> ids = new ArrayList<>();
        for (BarcodeItem item : items) {
            ids.add(item.id);
        }
        return ids;
    }

    @Test
    public void addUpdateRemoveAndReadBack() {
        BarcodeRepository repository = newRepository();
        // The ids looked up later, "1" and "2", are the string forms of the time arguments given
        // here.
        BarcodeItem first = new BarcodeItem(context, BarcodeFormat.QR_CODE, "one", 1L);
        BarcodeItem second = new BarcodeItem(context, BarcodeFormat.EAN_8, "12345670", 2L);
        repository.history.add(first);
        repository.history.add(second);

        first.notes = "renamed";
        repository.history.update(first);
        // Removing id "2" drops the EAN_8 item. The first item's new notes must survive alongside
        // that removal.
        repository.history.removeById("2");

        BarcodeRepository reopened = newRepository();
        ArrayList<BarcodeItem> history = reopened.getHistory();
        assertEquals(1, history.size());
        assertEquals("renamed", history.get(0).notes);
        assertEquals(BarcodeFormat.QR_CODE, history.get(0).format);
        assertEquals("one", reopened.findById("1").text);
        assertNull(reopened.findById("2"));
    }

    @Test
    public void toggleFavoriteKeepsHistoryAndFavoritesInStep() {
        BarcodeRepository repository = newRepository();
        BarcodeItem item = new BarcodeItem(context, BarcodeFormat.QR_CODE, "tel:1", 5L);
        repository.history.add(item);

        repository.toggleFavorite(item);
        BarcodeRepository reopened = newRepository();
        assertTrue(reopened.containsInFavorites(item));
        // Equal id lists show that the favorites store holds exactly the history's one item, id
        // "5".
        assertEquals(ids(reopened.getHistory()), ids(reopened.getFavorites()));
        assertTrue(reopened.getHistory().get(0).favorite);

        // Toggling again, with the item the reopened repository loaded, must clear both the
        // favorites entry and the history item's flag.
        reopened.toggleFavorite(reopened.findById("5"));
        BarcodeRepository again = newRepository();
        assertFalse(again.containsInFavorites(item));
        assertTrue(again.getFavorites().isEmpty());
        assertFalse(again.getHistory().get(0).favorite);
    }
}
