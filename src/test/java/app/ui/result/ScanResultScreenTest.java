/*
 * Tests the result screen in two situations: after a live scan, and after a stored item is opened
 * from history. For a live scan, an image file is fed to the camera's image analysis and decoded
 * when the app starts. The tests cover the header views, the copy and open-link settings, renaming
 * through the rename screen, and the favorite star. They also cover the overflow rows, where 0
 * deletes, 1 shares a TXT file, 2 saves a CSV file and 3 opens a prefilled create form.
 */
package app.ui.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.ImageAnalysis;
import androidx.recyclerview.widget.RecyclerView;

import app.create.fragment.CalendarFragment;
import app.create.fragment.CreateUrlFragment;
import app.history.model.BarcodeItem;
import app.ui.menu.MenuPopup;

import com.google.zxing.BarcodeFormat;
import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;
import com.qr.barcode.scanner.ui.setting.SettingFragment;
import com.qrsk.qrscanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import ui.changename.ChangeNameFragment;

/** The result screen: what it shows, its steps on open, the top controls and the overflow menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanResultScreenTest {
    private MainActivity activity;

    /** Opens a stored item as History and Favorites do. */
    private ResultFragment open(String text, BarcodeFormat format) {
        // The time is the id, so each item gets its own.
        BarcodeItem item = new BarcodeItem(activity, format, text,
                1700000000000L + activity.barcodeRepository.getHistory().size());
        // Storing before showing means a later rename or star acts on a history entry, which the
        // tests read back from the repository.
        activity.barcodeRepository.history.add(item);
        ResultFragment fragment = activity.codeScreenNavigator.showGeneratedCode(item);
        TestApp.idle();
        return fragment;
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    private static int iconRes(ImageView view) {
        // getCreatedFromResId gives the drawable resource the icon came from, so icons are
        // compared by resource id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null when nothing has been copied, so this call fails in that case.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Taps the rename button and saves the name on the rename screen; returns that screen. */
    private ChangeNameFragment rename(ResultFragment fragment, String name) {
        // secondIcon is the rename button. After idle, the rename screen is the navigator's
        // current fragment.
        fragment.binding.secondIcon.performClick();
        TestApp.idle();
        ChangeNameFragment rename = (ChangeNameFragment) activity.codeScreenNavigator.currentFragment;
        rename.binding.inputLayout.getEditText().setText(name);
        // OK saves the name and closes the rename screen, which returns to the same result
        // fragment.
        rename.binding.buttonOk.performClick();
        TestApp.idle();
        return rename;
    }

    /** Opens the toolbar's overflow menu and taps its row. */
    private void overflow(ResultFragment fragment, int row) {
        // clickMenuItem fires the toolbar item as a tap would, which opens the popup held in
        // overflowMenu.
        shadowOf(activity).clickMenuItem(R.id.overflowMenu);
        tapRow(fragment.overflowMenu, row);
    }

    private static void tapRow(MenuPopup menu, int row) {
        TestApp.idle();
        RecyclerView rows = menu.popup.getContentView().findViewById(R.id.recycler_view);
        // No window lays out the popup's list here, so it is measured and laid out by hand.
        // Without this, no view holder exists to click.
        rows.measure(0, 0);
        rows.layout(0, 0, rows.getMeasuredWidth(), rows.getMeasuredHeight());
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        TestApp.idle();
    }

    /** Starts the app with the camera seeing a code and returns the result screen it opens. */
    private ResultFragment scan(String text) throws Exception {
        File image = TestApp.codeImage(text, BarcodeFormat.QR_CODE);
        // The system property points the camera's image analysis at the image file, so a scan
        // happens during start. It is cleared in finally, so later starts see no image.
        System.setProperty(ImageAnalysis.IMAGE_PROPERTY, image.getPath());
        try {
            activity = TestApp.start();
            // The wait sits inside try because the property must stay set while the app starts and
            // the frame is analyzed.
            assertTrue(TestApp.waitFor(() -> activity.codeScreenNavigator.currentFragment instanceof ResultFragment));
        } finally {
            System.clearProperty(ImageAnalysis.IMAGE_PROPERTY);
        }
        return (ResultFragment) activity.codeScreenNavigator.currentFragment;
    }

    @Test
    public void freshScanIsShownAndStoredOnce() throws Exception {
        ResultFragment fragment = scan("https://example.com/a");
        // fourthTitle holds the type title, firstTitle the details, and secondTitle ends with the
        // barcode format.
        assertEquals("URL", text(fragment.binding.fourthTitle));
        assertTrue(text(fragment.binding.secondTitle).endsWith(", QR_CODE"));
        assertEquals("https://example.com/a", text(fragment.binding.firstTitle));
        assertEquals(R.drawable.ic_type_url, iconRes(fragment.binding.thirdIcon));
        assertEquals(R.drawable.ic_empty_star, iconRes(fragment.binding.fourthIcon));
        // The camera's frame is the code image; no ad is served and the slot stays empty.
        assertTrue(fragment.binding.firstIcon.getDrawable() instanceof BitmapDrawable);
        assertEquals(0, fragment.binding.frameContainer.getChildCount());
        // The fresh scan is written to history once, when it arrives.
        assertEquals(1, activity.barcodeRepository.getHistory().size());

        // "Create QR" opens the URL form prefilled; back shows the result again, still stored once.
        overflow(fragment, 3);
        CreateUrlFragment form = (CreateUrlFragment) activity.codeScreenNavigator.currentFragment;
        assertEquals("https://example.com/a", form.getTitle());
        activity.onBackPressed();
        TestApp.idle();
        // isResumed shows the same fragment instance came back. The unchanged count shows that
        // coming back did not store the scan a second time.
        assertTrue(fragment.isResumed());
        assertEquals(1, activity.barcodeRepository.getHistory().size());
    }

    @Test
    public void aFreshScanSeenAgainAfterCreateQrShowsAndWritesItsStoredCopy() throws Exception {
        ResultFragment fragment = scan("words");
        // The rename and the star change the stored entry, and after Create QR and back the header
        // must still show both.
        rename(fragment, "Groceries");
        fragment.binding.fourthIcon.performClick();

        overflow(fragment, 3);
        activity.onBackPressed();
        TestApp.idle();
        assertEquals("Groceries", text(fragment.binding.fourthTitle));
        assertEquals(R.drawable.ic_full_star, iconRes(fragment.binding.fourthIcon));
        // A second star tap must unfavorite the stored entry, leaving no favorites, while history
        // keeps the new name.
        fragment.binding.fourthIcon.performClick();
        assertEquals(0, activity.barcodeRepository.getFavorites().size());
        assertEquals("Groceries", activity.barcodeRepository.getHistory().get(0).notes);
    }

    @Test
    public void createQrFromAScannedEventFillsItsNameFromTheSummary() {
        activity = TestApp.start();
        // For an event, row 3 opens the calendar form, with the event name taken from SUMMARY
        // rather than PRODID.
        overflow(open("BEGIN:VCALENDAR\nVERSION:2.0\nPRODID:-//Maker//EN\nBEGIN:VEVENT\nSUMMARY:Daily\n"
                + "DTSTART:20240105T093000\nDTEND:20240105T094500\nEND:VEVENT\nEND:VCALENDAR", BarcodeFormat.QR_CODE), 3);
        CalendarFragment form = (CalendarFragment) activity.codeScreenNavigator.currentFragment;
        assertEquals("Daily", form.binding.eventName.getText().toString());
    }

    @Test
    public void mailSmsAndPlaceWithoutAQueryShowTheirAddressNumberAndCoordinates() {
        activity = TestApp.start();
        // With no query, subject or body, the first line shows only the address, the number or the
        // coordinates.
        assertEquals("hello@example.org", text(open("mailto:hello@example.org", BarcodeFormat.QR_CODE).binding.firstTitle));
        assertEquals("+15550100", text(open("sms:+15550100", BarcodeFormat.QR_CODE).binding.firstTitle));
        assertEquals("48.8584,2.2945", text(open("geo:48.8584,2.2945", BarcodeFormat.QR_CODE).binding.firstTitle));
    }

    @Test
    public void eachTypeShowsItsIconTitleAndDetails() {
        activity = TestApp.start();
        // Each row holds the text, the format, the expected type title and the expected type icon.
        Object[][] cases = {
                {"https://example.com", BarcodeFormat.QR_CODE, "URL", R.drawable.ic_type_url},
                {"MECARD:N:Ann;TEL:5;;", BarcodeFormat.QR_CODE, "Contact", R.drawable.ic_type_contact},
                {"mailto:a@b.c?subject=S", BarcodeFormat.QR_CODE, "E-mail", R.drawable.ic_type_mail},
                {"sms:5?body=B", BarcodeFormat.QR_CODE, "SMS", R.drawable.ic_type_message},
                {"geo:1,2?q=Q", BarcodeFormat.QR_CODE, "Location", R.drawable.ic_type_gps},
                {"tel:5", BarcodeFormat.QR_CODE, "Phone number", R.drawable.ic_type_phone},
                {"BEGIN:VCALENDAR\nVERSION:2.0\nBEGIN:VEVENT\nSUMMARY:S\nDTSTART:20240105T093000\n"
                        + "DTEND:20240105T094500\nEND:VEVENT\nEND:VCALENDAR",
                        BarcodeFormat.QR_CODE, "Calendar", R.drawable.ic_type_calendar},
                {"WIFI:S:Home;P:pw;;", BarcodeFormat.QR_CODE, "Wi-Fi", R.drawable.ic_type_wifi},
                {"4006381333931", BarcodeFormat.EAN_13, "Barcode", R.drawable.ic_type_barcode},
                {"words", BarcodeFormat.QR_CODE, "Text", R.drawable.ic_type_text},
        };
        for (Object[] c : cases) {
            ResultFragment fragment = open((String) c[0], (BarcodeFormat) c[1]);
            // presenter.currentItem is the item the screen shows, and the first title must match
            // its details.
            BarcodeItem item = fragment.presenter.currentItem;
            assertEquals(c[2], text(fragment.binding.fourthTitle));
            assertEquals(c[3], iconRes(fragment.binding.thirdIcon));
            assertEquals(item.details, text(fragment.binding.firstTitle));
            assertTrue(text(fragment.binding.secondTitle).endsWith(", " + c[1]));
            // A stored item's code image is drawn again from its text, 500 px wide.
            assertEquals(500, ((BitmapDrawable) fragment.binding.firstIcon.getDrawable()).getBitmap().getWidth());
        }
    }

    @Test
    public void aCalendarThatDoesNotParseIsShownAsText() {
        activity = TestApp.start();
        // A VCALENDAR header with no end fails to parse, so the raw text is shown unchanged as
        // Text.
        ResultFragment fragment = open("BEGIN:VCALENDAR\nno end", BarcodeFormat.QR_CODE);
        assertEquals("Text", text(fragment.binding.fourthTitle));
        assertEquals(R.drawable.ic_type_text, iconRes(fragment.binding.thirdIcon));
        assertEquals("BEGIN:VCALENDAR\nno end", text(fragment.binding.firstTitle));

        // A calendar that parses but holds no event is text too.
        String noEvent = "BEGIN:VCALENDAR\nVERSION:2.0\nEND:VCALENDAR";
        // open derives each time from the history size, so this second item gets the next id, one
        // above the first.
        assertEquals(noEvent, text(open(noEvent, BarcodeFormat.QR_CODE).binding.firstTitle));
    }

    @Test
    public void openCopiesAndOpensLinksWhenTheSettingsAreOn() {
        activity = TestApp.start();
        // One click toggles each box, and SettingCheckedListener stores the new value at once,
        // before any item is opened.
        SettingFragment settings = (SettingFragment) TestApp.openRow(activity, TestApp.ROW_SETTING);
        settings.binding.copyToClipboard.performClick();
        settings.binding.automaticallyOpenWeblinks.performClick();

        open("https://example.com/x", BarcodeFormat.QR_CODE);
        // Opening the link copies its details with a toast and also starts a view intent for the
        // link.
        assertEquals("https://example.com/x", clipboard());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/x"), view.getData());

        // Only links are opened.
        open("plain words", BarcodeFormat.QR_CODE);
        assertEquals("plain words", clipboard());
        // Plain text is still copied, but no view intent follows.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tapOnTheDetailsCopiesThem() {
        activity = TestApp.start();
        ResultFragment fragment = open("tel:5550100", BarcodeFormat.QR_CODE);
        // firstTitle is the details view. Tapping it copies the details, here the number without
        // the tel: scheme.
        fragment.binding.firstTitle.performClick();
        assertEquals("5550100", clipboard());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameGoesToTheRenameScreenAndBackRedrawn() {
        activity = TestApp.start();
        ResultFragment fragment = open("words", BarcodeFormat.QR_CODE);
        ChangeNameFragment rename = rename(fragment, "Shopping list");
        // isAdded false shows the rename screen closed. The header title and the stored notes both
        // carry the new name.
        assertFalse(rename.isAdded());
        assertEquals("Shopping list", text(fragment.binding.fourthTitle));
        assertEquals("Shopping list", activity.barcodeRepository.getHistory().get(0).notes);
    }

    @Test
    public void starAddsToAndRemovesFromFavorites() {
        activity = TestApp.start();
        ResultFragment fragment = open("words", BarcodeFormat.QR_CODE);
        // fourthIcon is the star. Each tap toggles the stored favorite and swaps the icon between
        // full and empty.
        fragment.binding.fourthIcon.performClick();
        assertEquals(1, activity.barcodeRepository.getFavorites().size());
        assertEquals(R.drawable.ic_full_star, iconRes(fragment.binding.fourthIcon));
        fragment.binding.fourthIcon.performClick();
        assertEquals(0, activity.barcodeRepository.getFavorites().size());
        assertEquals(R.drawable.ic_empty_star, iconRes(fragment.binding.fourthIcon));
    }

    @Test
    public void overflowDeleteRemovesTheItemAndLeaves() {
        activity = TestApp.start();
        ResultFragment fragment = open("words", BarcodeFormat.QR_CODE);
        // Row 0 deletes the entry, and the screen then gives way to the camera.
        overflow(fragment, 0);
        assertEquals(0, activity.barcodeRepository.getHistory().size());
        assertTrue(activity.codeScreenNavigator.currentFragment instanceof CameraFragment);
    }

    @Test
    public void overflowExportsTxtToShareAndCsvToSave() throws Exception {
        activity = TestApp.start();
        // Robolectric treats permissions as denied until they are granted, so this is granted
        // before the CSV save writes a file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResultFragment fragment = open("words", BarcodeFormat.QR_CODE);

        overflow(fragment, 1);
        // Row 1 opens the share menu, and its row 0 shares a TXT file through a chooser, with the
        // file URI in EXTRA_STREAM.
        tapRow(fragment.shareMenu, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.getPath().endsWith(".txt"));

        overflow(fragment, 2);
        // Row 2 opens the same share menu, and its row 1 saves a CSV file. The saved path is shown
        // as a toast, which is read back as a file.
        tapRow(fragment.shareMenu, 1);
        File saved = new File(ShadowToast.getTextOfLatestToast());
        assertTrue(saved.getName().endsWith(".csv"));
        assertTrue(new String(Files.readAllBytes(saved.toPath())).contains("words"));
        // Once the CSV is saved, the overflow popup is no longer showing.
        assertFalse(fragment.overflowMenu.popup.isShowing());
    }
}
