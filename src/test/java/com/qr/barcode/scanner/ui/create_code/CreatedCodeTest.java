/*
 * Tests the created-code screen's controls on a text code made through create(). They check the
 * repository stores, the JPEG and CSV files written, the intents started and the toasts shown.
 * pick() reaches popup menu rows by laying out the popup's list by hand. The Pictures folder is
 * emptied before each test because files saved there are still present in the next one.
 */
package com.qr.barcode.scanner.ui.create_code;

import static com.qr.barcode.scanner.ui.create_code.CreateKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.create.fragment.CreateTextFragment;
import app.history.model.BarcodeItem;
import app.result.view.CreateResultFragment;
import app.ui.menu.MenuPopup;

import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;
import com.qrsk.qrscanner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Objects;

import ui.changename.ChangeNameFragment;

/** The created-code screen: star, rename, save the image, share, and its overflow menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreatedCodeTest {
    private final MainActivity activity = TestApp.start();

    /** Creates a text code from its tile and returns the created-code screen shown then. */
    private CreateResultFragment create(String text) {
        ((CreateTextFragment) tapTile(activity, TEXT)).binding.layoutText.getEditText().setText(text);
        action(activity, R.id.action_check);
        return result(activity);
    }

    /** Taps the row at the position of a popup menu. */
    private static void pick(MenuPopup menu, int position) {
        // The popup's list is measured and laid out here so that its rows are bound. Without this,
        // findViewHolderForAdapterPosition would return null.
        RecyclerView list = menu.popup.getContentView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // The click goes to the row's root view, not to itemView.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.root).performClick();
        TestApp.idle();
    }

    private File[] pictures() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "Pictures/QR_&_Barcode_Scanner").listFiles();
        // listFiles returns null when the folder does not exist yet, so a missing folder counts as
        // zero pictures.
        return files == null ? new File[0] : files;
    }

    /** The tests share one external storage: each starts with no saved picture. */
    @Before
    public void noPicturesYet() {
        for (File file : pictures()) {
            file.delete();
        }
    }

    @Test
    public void starToggledAndStored() {
        CreateResultFragment screen = create("star");
        BarcodeItem item = screen.presenter.model;
        screen.binding.switchFavorite.performClick();
        assertTrue(activity.barcodeRepository.containsInFavorites(item));
        // getCreatedFromResId tells which drawable the star was built from: a full star while the
        // item is a favorite.
        assertEquals(R.drawable.ic_full_star, shadowOf(screen.binding.switchFavorite.getDrawable()).getCreatedFromResId());
        screen.binding.switchFavorite.performClick();
        assertFalse(activity.barcodeRepository.containsInFavorites(item));
        assertEquals(R.drawable.ic_empty_star, shadowOf(screen.binding.switchFavorite.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void renameStoresTheNameAndRedrawsOnReturn() {
        CreateResultFragment screen = create("name me");
        screen.binding.changeTitle.performClick();
        TestApp.idle();
        ChangeNameFragment rename = (ChangeNameFragment) activity.codeScreenNavigator.currentFragment;
        // The rename screen shows the full-screen frame while it is open.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_layout_full).getVisibility());
        assertEquals("", rename.binding.inputLayout.getEditText().getText().toString());
        rename.binding.inputLayout.getEditText().setText("Shopping list");
        rename.binding.buttonOk.performClick();
        TestApp.idle();

        // The new name is stored in the item's notes field, which the screen's title then shows.
        assertEquals("Shopping list", last(activity).notes);
        assertEquals("Shopping list", screen.binding.title.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.frame_layout_full).getVisibility());
        // One back stack entry remains after returning, so closing the rename screen popped it.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void saveImageWritesAJpegUnderPictures() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        create("save me").binding.buttonSave.performClick();
        TestApp.idle();
        assertEquals(1, pictures().length);
        assertTrue(pictures()[0].getName().endsWith(".jpg"));
        // The toast's text is the folder the JPEG was written to.
        assertEquals(pictures()[0].getParent(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveImageAsksForStorageFirstAndSavesOnceGranted() {
        // Without the storage permission, tapping save writes nothing and only requests
        // WRITE_EXTERNAL_STORAGE.
        create("ask first").binding.buttonSave.performClick();
        TestApp.idle();
        assertEquals(0, pictures().length);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Passes back the same request code with a grant. The save has to resume from this
        // callback for the file to appear.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        TestApp.idle();
        assertEquals(1, pictures().length);
    }

    @Test
    public void shareSendsTheShownText() {
        create("share me").binding.buttonShare.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The shared text is the item's details field.
        assertEquals(last(activity).details, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void overflowDeleteRemovesItAndLeaves() {
        CreateResultFragment screen = create("delete me");
        action(activity, R.id.overflowMenu);
        // Row 0 of the overflow deletes the item and returns to the Create QR list in the main
        // frame.
        pick(screen.overflowMenu, 0);
        assertTrue(history(activity).isEmpty());
        assertSame(activity.codeScreenNavigator.createCodesFragment, activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout));
    }

    @Test
    public void overflowExportsTxtToShareAndCsvToSave() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateResultFragment screen = create("export me");
        action(activity, R.id.overflowMenu);
        // Overflow row 1 followed by export row 0 starts a chooser that wraps an ACTION_SEND
        // carrying a file stream. The overflow popup is closed afterwards.
        pick(screen.overflowMenu, 1);
        pick(screen.exportMenu, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(screen.overflowMenu.popup.isShowing());

        action(activity, R.id.overflowMenu);
        pick(screen.overflowMenu, 2);
        // Overflow row 2 followed by export row 1 writes a CSV file, and a toast shows its path.
        pick(screen.exportMenu, 1);
        String path = ShadowToast.getTextOfLatestToast();
        assertTrue(path, path.endsWith(".csv") && new File(path).exists());
    }

    @Test
    public void overflowEditOpensTheFilledFormAndKeepsTheIdInBothStores() {
        CreateResultFragment screen = create("first");
        String id = screen.presenter.model.id;
        screen.binding.switchFavorite.performClick();
        action(activity, R.id.overflowMenu);
        // Overflow row 3 opens the text form filled with the item's text.
        pick(screen.overflowMenu, 3);
        CreateTextFragment form = (CreateTextFragment) activity.codeScreenNavigator.currentFragment;
        assertEquals("first", form.binding.layoutText.getEditText().getText().toString());
        form.binding.layoutText.getEditText().setText("second");
        action(activity, R.id.action_check);

        // The edit replaces the item in place: still one history entry with the same id, the new
        // text, and the star kept.
        assertEquals(1, history(activity).size());
        assertEquals(id, last(activity).id);
        assertEquals("second", last(activity).text);
        assertTrue(last(activity).favorite);
        // The favorites store is updated too, so both stores hold "second" under the same id.
        assertEquals("second", activity.barcodeRepository.favorites.load().get(0).text);
        assertEquals(id, result(activity).presenter.model.id);
        assertEquals("second", Objects.requireNonNull(result(activity).binding.resultText.getText()).toString());
    }
}
