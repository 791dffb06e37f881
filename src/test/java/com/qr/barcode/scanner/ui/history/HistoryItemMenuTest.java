/*
 * Exercises the action menu of a single history row. Setup stores one item, opens the history
 * screen and taps the row's secondary button, so every test starts with that menu shown. Each test
 * picks one entry and checks the result. The entries are 0 delete, 1 export TXT, 2 export CSV, 3
 * share, 4 rename and 5 create QR. After an export entry, itemPopup offers 0 share and 1 save.
 */
package com.qr.barcode.scanner.ui.history;

import static com.qr.barcode.scanner.ui.history.ListKit.item;
import static com.qr.barcode.scanner.ui.history.ListKit.pick;
import static com.qr.barcode.scanner.ui.history.ListKit.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import app.history.model.BarcodeItem;
import app.create.fragment.CreateTextFragment;
import app.storage.AppPaths;
import app.viewholder.ResultViewHolder;

import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;
import com.qrsk.qrscanner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** The menu of a history row: delete, export TXT / CSV, share, rename, create QR. */
@RunWith(RobolectricTestRunner.class)
public class HistoryItemMenuTest {
    private MainActivity activity;
    private HistoryFragment fragment;
    private final BarcodeItem stored = item("hello world", System.currentTimeMillis());

    @Before
    public void openTheMenuOfTheRow() {
        activity = TestApp.start();
        // The grant lets the save write directly and toast the path, instead of requesting the
        // permission.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.barcodeRepository.history.save(new ArrayList<>(Arrays.asList(stored)));
        fragment = (HistoryFragment) TestApp.openRow(activity, TestApp.ROW_HISTORY);
        ((ResultViewHolder) row(fragment.binding.recyclerView, 1)).secondaryButton.performClick();
        TestApp.idle();
    }

    @Test
    public void deleteRemovesTheRowAndTheItemLeavesTheStoreWithoutUndo() {
        pick(fragment.actionPopup, 0);
        assertEquals(0, fragment.adapter.getItemCount());
        // The deletion reaches the store only once the undo snackbar is dismissed.
        fragment.snackbar.dismiss();
        TestApp.idle();
        assertTrue(activity.barcodeRepository.getHistory().isEmpty());
    }

    @Test
    public void exportTxtThenSaveWritesTheFileAndToastsItsPath() throws Exception {
        pick(fragment.actionPopup, 1);
        pick(fragment.itemPopup, 1);
        File file = new File(ShadowToast.getTextOfLatestToast());
        assertEquals(new File(AppPaths.HISTORY_DIR), file.getParentFile());
        assertTrue(file.getName().startsWith(stored.notes + "_"));
        // The TXT body is the item text followed by two newlines; for "hello world" it is "hello
        // world\n\n", read back as UTF-8.
        assertEquals("hello world\n\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    @Test
    public void exportCsvThenShareOffersTheFileInAChooser() {
        pick(fragment.actionPopup, 2);
        pick(fragment.itemPopup, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared file is handed out as a content URI with this provider authority, not as a
        // file path.
        assertEquals("com.qrsk.qrscanner.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(".csv"));
    }

    @Test
    public void shareSendsTheText() {
        pick(fragment.actionPopup, 3);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("hello world", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void renameShowsTheNewNameInTheListOnReturn() {
        pick(fragment.actionPopup, 4);
        ui.changename.ChangeNameFragment rename = activity.codeScreenNavigator.codeFragment;
        rename.binding.inputLayout.getEditText().setText("My note");
        rename.binding.buttonOk.performClick();
        TestApp.idle();
        assertEquals("My note", ((TextView) row(fragment.binding.recyclerView, 1).itemView
                .findViewById(R.id.title)).getText().toString());
        // The new name is persisted to the stored item as well as shown in the row.
        assertEquals("My note", activity.barcodeRepository.getHistory().get(0).notes);
    }

    @Test
    public void createQrOpensTheFormOfItsTypePrefilled() {
        pick(fragment.actionPopup, 5);
        CreateTextFragment form = (CreateTextFragment) activity.codeScreenNavigator.currentFragment;
        assertTrue(form.isResumed());
        assertEquals("hello world", form.binding.layoutText.getEditText().getText().toString());
    }
}
