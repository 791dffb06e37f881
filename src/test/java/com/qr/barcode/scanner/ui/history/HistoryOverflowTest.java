/*
 * Exercises the history toolbar's overflow menu, with entries 0 clear all, 1 import CSV, 2 export
 * all as TXT and 3 export all as CSV. After an export, itemPopup offers 0 share and 1 save. Setup
 * stores two items, one of them starred and also saved as a favorite, then opens the menu, so each
 * test begins with it shown. The round-trip test exports a CSV and re-imports it through a content
 * URI. The items' text and notes contain commas, quotes and a newline, so that test checks that
 * the CSV writer and reader agree on quoting.
 */
package com.qr.barcode.scanner.ui.history;

import static com.qr.barcode.scanner.ui.history.ListKit.item;
import static com.qr.barcode.scanner.ui.history.ListKit.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import app.history.model.BarcodeItem;
import app.storage.AppPaths;

import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** The history's overflow menu: clear all, import CSV, export all as TXT or CSV. */
@RunWith(RobolectricTestRunner.class)
public class HistoryOverflowTest {
    private MainActivity activity;
    private HistoryFragment fragment;
    private final BarcodeItem plain = item("plain", System.currentTimeMillis() - 1000);
    /**
     * Its text holds a comma, double quotes and a line break, the characters a CSV field must
     * quote. Its time is computed after plain's, so it is at least one millisecond newer.
     */
    private final BarcodeItem tricky = item("a, \"b\"\nc", System.currentTimeMillis() - 1000 + 1);

    @Before
    public void openTheOverflowMenu() {
        activity = TestApp.start();
        // The grant lets exports save at once; the last test revokes it to cover the request path.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tricky.favorite = true;
        // The notes also need quoting, so the round trip checks that column too.
        tricky.notes = "note, \"quoted\"";
        activity.barcodeRepository.history.save(new ArrayList<>(Arrays.asList(plain, tricky)));
        activity.barcodeRepository.favorites.save(new ArrayList<>(Arrays.asList(tricky)));
        fragment = (HistoryFragment) TestApp.openRow(activity, TestApp.ROW_HISTORY);
        ListKit.openOverflow(activity);
    }

    @Test
    public void clearAllAfterTheConfirmationEmptiesHistoryButKeepsFavorites() {
        pick(fragment.overflowPopup, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertTrue(activity.barcodeRepository.getHistory().isEmpty());
        // Clearing history leaves the favorites store untouched.
        assertEquals(1, activity.barcodeRepository.getFavorites().size());
        assertEquals(View.VISIBLE, fragment.binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
    }

    @Test
    public void exportAllCsvSavedThenImportedThroughTheDocumentLinkGivesTheRowsBack() throws Exception {
        pick(fragment.overflowPopup, 3);
        // Save: the toast then carries the path of the written file.
        pick(fragment.itemPopup, 1);
        File file = new File(ShadowToast.getTextOfLatestToast());
        assertEquals(new File(AppPaths.HISTORY_DIR), file.getParentFile());
        assertTrue(file.getName().matches("History_\\d+\\.csv"));

        // The popup closed after the save, so the overflow is opened again before choosing import.
        ListKit.openOverflow(activity);
        pick(fragment.overflowPopup, 1);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The picker answers with a document provider's link, not a file path.
        Uri link = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2Fmine.csv");
        shadowOf(activity.getContentResolver()).registerInputStream(link, new FileInputStream(file));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(link));
        TestApp.idle();

        ArrayList<BarcodeItem> history = activity.barcodeRepository.getHistory();
        // Two original rows plus two imported ones give 4. The imported copies follow the
        // originals, plain first and then tricky.
        assertEquals(4, history.size());
        assertEquals("plain", history.get(2).text);
        assertFalse(history.get(2).favorite);
        assertEquals(tricky.text, history.get(3).text);
        assertEquals(tricky.notes, history.get(3).notes);
        assertEquals(tricky.format, history.get(3).format);
        // The favorite flag survives the round trip, and the imported copy becomes the first
        // favorite, next to the original.
        assertTrue(history.get(3).favorite);
        assertEquals(history.get(3).id, activity.barcodeRepository.getFavorites().get(0).id);
        assertEquals(2, activity.barcodeRepository.getFavorites().size());
        // Five rows: the four items under a single day header.
        assertEquals(5, fragment.adapter.getItemCount());
    }

    @Test
    public void exportAllTxtThenShareOffersTheFileInAChooser() {
        pick(fragment.overflowPopup, 2);
        pick(fragment.itemPopup, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.getPath(), stream.getPath().matches(".*/Download/QR_&_Barcode_Scanner/History/History_\\d+\\.txt"));
    }

    @Test
    public void withoutWritePermissionTheExportAsksForItAndRunsOnceGranted() {
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pick(fragment.overflowPopup, 3);
        pick(fragment.itemPopup, 1);
        // The export is held back while the permission is requested, so no toast appears yet.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Feeds the grant back as the system would; the held export then runs and saves the CSV.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        TestApp.idle();
        assertTrue(new File(ShadowToast.getTextOfLatestToast()).getName().matches("History_\\d+\\.csv"));
    }
}
