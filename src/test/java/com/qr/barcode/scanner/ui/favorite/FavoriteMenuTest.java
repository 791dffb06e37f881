/*
 * Exercises the favorites screen's per-row menu and its toolbar overflow menu against a running
 * MainActivity. Each test starts from the same state: two history items, of which only the first
 * is starred and stored as the single favorite. The test then drives the UI through the shared
 * ListKit helpers and checks both the adapter and the repository. Entry indices passed to itemMenu
 * and overflow are positions in the popups, so the tests depend on the order of the menu entries.
 */
package com.qr.barcode.scanner.ui.favorite;

import static com.qr.barcode.scanner.ui.history.ListKit.item;
import static com.qr.barcode.scanner.ui.history.ListKit.pick;
import static com.qr.barcode.scanner.ui.history.ListKit.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.create.fragment.CreateTextFragment;
import app.history.model.BarcodeItem;
import app.storage.AppPaths;
import app.viewholder.ResultViewHolder;

import com.qr.barcode.scanner.ui.history.ListKit;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;
import com.qrsk.qrscanner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;

/** The menu of a favorite and the favorites' overflow menu. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteMenuTest {
    private MainActivity activity;
    private FavoriteFragment fragment;
    /**
     * Its time is one millisecond before the other item's. It is the only item in the favorites
     * store, so it is always row 0 of the favorites list.
     */
    private final BarcodeItem starred = item("hello world", System.currentTimeMillis() - 1);
    private final BarcodeItem other = item("other", System.currentTimeMillis());

    @Before
    public void openTheFavorites() {
        activity = TestApp.start();
        // Exports write into shared storage. Without this grant, the export asks for the
        // permission first and shows no toast, as HistoryOverflowTest shows.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The flag is set before the saves below, so that the history copy is starred as well as
        // the favorites copy.
        starred.favorite = true;
        activity.barcodeRepository.history.save(new ArrayList<>(Arrays.asList(starred, other)));
        activity.barcodeRepository.favorites.save(new ArrayList<>(Arrays.asList(starred)));
        fragment = (FavoriteFragment) TestApp.openRow(activity, TestApp.ROW_FAVORITES);
    }

    /**
     * Opens the row's menu through the secondary button of row 0, idles so that the popup is
     * shown, then taps an entry. The tests below use these entries: 0 delete, 1 export TXT, 2
     * export CSV, 3 share, 4 rename, 5 remove from favorites, 6 create QR.
     */
    private void itemMenu(int entry) {
        ((ResultViewHolder) row(fragment.binding.recyclerView, 0)).secondaryButton.performClick();
        TestApp.idle();
        pick(fragment.itemPopup, entry);
    }

    /**
     * Entries as the tests use them: 0 clear all, 1 import CSV, 2 export all as TXT, 3 export all
     * as CSV.
     */
    private void overflow(int entry) {
        ListKit.openOverflow(activity);
        pick(fragment.menuPopup, entry);
    }

    /**
     * The share path starts a chooser whose wrapped intent carries the file as EXTRA_STREAM. The
     * assertion fails the test if the next started activity is anything else.
     */
    private Uri sharedFile() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void deleteRemovesTheRowAndTheFavoriteWithoutUndo() {
        itemMenu(0);
        assertEquals(0, fragment.adapter.getItemCount());
        // Until the snackbar is dismissed, only the adapter row is gone. Dismissing it and idling
        // commits the removal to the store.
        fragment.snackbar.dismiss();
        TestApp.idle();
        assertTrue(activity.barcodeRepository.getFavorites().isEmpty());
        assertFalse(activity.barcodeRepository.findById(starred.id).favorite);
    }

    @Test
    public void exportOneAsTxtThenSaveAndAsCsvThenShare() {
        itemMenu(1);
        // In the export popup, entry 1 saves and entry 0 shares. After a save, the toast text is
        // the absolute path of the written file.
        pick(fragment.exportPopup, 1);
        File saved = new File(ShadowToast.getTextOfLatestToast());
        assertEquals(new File(AppPaths.FAVORITE_DIR), saved.getParentFile());
        // The name is the item's notes, an underscore, digits and the extension; for notes "A" a
        // match is "A_1712.txt".
        assertTrue(saved.getName(), saved.getName().matches(starred.notes + "_\\d+\\.txt"));

        itemMenu(2);
        pick(fragment.exportPopup, 0);
        // The shared CSV goes to a Favorite folder under the same naming rule.
        assertTrue(sharedFile().getPath().matches(".*/Favorite/" + starred.notes + "_\\d+\\.csv"));
    }

    @Test
    public void shareSendsTheText() {
        itemMenu(3);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("hello world", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void renameShowsTheNewNameInTheList() {
        itemMenu(4);
        // The rename screen is reached through the navigator's codeFragment field, not
        // currentFragment.
        ui.changename.ChangeNameFragment rename = activity.codeScreenNavigator.codeFragment;
        rename.binding.inputLayout.getEditText().setText("My note");
        rename.binding.buttonOk.performClick();
        // Idling lets the return from the rename screen rebind the list before the title is read.
        TestApp.idle();
        assertEquals("My note", ((TextView) row(fragment.binding.recyclerView, 0).itemView
                .findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void removeFromFavoritesUnstarsTheHistoryCopyAndShowsTheEmptyView() {
        itemMenu(5);
        assertTrue(activity.barcodeRepository.getFavorites().isEmpty());
        assertFalse(activity.barcodeRepository.findById(starred.id).favorite);
        assertEquals(View.VISIBLE, fragment.binding.emptyLayout.getVisibility());
    }

    @Test
    public void createQrOpensTheFormOfItsTypePrefilled() {
        itemMenu(6);
        CreateTextFragment form = (CreateTextFragment) activity.codeScreenNavigator.currentFragment;
        assertTrue(form.isResumed());
        assertEquals("hello world", form.binding.layoutText.getEditText().getText().toString());
    }

    @Test
    public void clearAllAfterTheConfirmationKeepsHistoryUnstarred() {
        overflow(0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertTrue(activity.barcodeRepository.getFavorites().isEmpty());
        // Both history rows survive; only the star on the history copy is cleared.
        assertEquals(2, activity.barcodeRepository.getHistory().size());
        assertFalse(activity.barcodeRepository.findById(starred.id).favorite);
        assertEquals(View.VISIBLE, fragment.binding.emptyLayout.getVisibility());
    }

    @Test
    public void importCsvMakesEveryRowAStarredFavoriteAndAHistoryEntry() throws Exception {
        File csv = File.createTempFile("favorites", ".csv");
        try (Writer out = new FileWriter(csv)) {
            // A header line and one QR_CODE row whose favorite column is "0". The import still
            // stars it, as the assertions below require.
            out.write("\"date\",\"time\",\"zone\",\"format\",\"text\",\"favorite\",\"d\",\"t\",\"notes\",\"details\"\n"
                    + "\"\",\"\",\"\",\"QR_CODE\",\"imported\",\"0\",\"\",\"\",\"Mine\",\"\"\n");
        }
        overflow(1);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Delivers the file URI as the picker's answer, which starts the import.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(csv)));
        TestApp.idle();

        BarcodeItem imported = activity.barcodeRepository.getFavorites().get(0);
        assertEquals("imported", imported.text);
        assertEquals("Mine", imported.notes);
        assertTrue(activity.barcodeRepository.findById(imported.id).favorite);
        // The store held 2 history items, and the import adds 1, giving 3. The favorites list
        // shows the starred item plus the imported one, giving 2.
        assertEquals(3, activity.barcodeRepository.getHistory().size());
        assertEquals(2, fragment.adapter.getItemCount());
    }

    @Test
    public void exportAllAsCsvThenSaveAndAsTxtThenShare() {
        // Overflow entry 3 exports every favorite as CSV, and export entry 1 saves it.
        overflow(3);
        pick(fragment.exportPopup, 1);
        File saved = new File(ShadowToast.getTextOfLatestToast());
        assertEquals(new File(AppPaths.FAVORITE_DIR), saved.getParentFile());
        assertTrue(saved.getName().matches("Favorite_\\d+\\.csv"));

        overflow(2);
        pick(fragment.exportPopup, 0);
        // The shared TXT lands in the Favorite folder under Download/QR_&_Barcode_Scanner.
        assertTrue(sharedFile().getPath().matches(".*/Download/QR_&_Barcode_Scanner/Favorite/Favorite_\\d+\\.txt"));
    }
}
