/*
 * For each result type, stores one item in history, opens it on the result screen and reads its
 * action buttons' labels from the recycler view in display order. It then taps buttons by position
 * and inspects the intent the activity asked to start. Robolectric records started activities
 * instead of launching them, so each tap's intent can be taken from the shadow one at a time.
 */
package app.ui.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.history.model.BarcodeItem;

import com.google.zxing.BarcodeFormat;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/** The action buttons of each type, each tapped on the result screen, with the intent it sends. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultActionsTest {
    private MainActivity activity;

    @Before
    public void start() {
        // Each test starts a new activity, so its queue of started intents begins empty.
        activity = TestApp.start();
    }

    /** Opens a stored item as History does and gives the labels of its buttons. */
    private ResultFragment open(String text, BarcodeFormat format) {
        BarcodeItem item = new BarcodeItem(activity, format, text, 1700000000000L);
        // The item is stored first, so the screen opens an entry that already exists in history.
        activity.barcodeRepository.history.add(item);
        ResultFragment fragment = activity.codeScreenNavigator.showGeneratedCode(item);
        // Idling the main looper lets the fragment transaction and the button list's layout finish
        // before view holders are looked up.
        TestApp.idle();
        return fragment;
    }

    private List<String> labels(ResultFragment fragment) {
        RecyclerView buttons = fragment.binding.recyclerView;
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < buttons.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for rows that are not laid out, so this
            // relies on every button having been laid out.
            labels.add(((TextView) buttons.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(com.qrsk.qrscanner.R.id.title)).getText().toString());
        }
        return labels;
    }

    /** Taps the button at the position and gives the intent it started. */
    private Intent tap(ResultFragment fragment, int position) {
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestApp.idle();
        // The intent is removed as it is returned, so consecutive taps each see their own intent,
        // and a tap that starts nothing gives null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void url() {
        ResultFragment fragment = open("https://example.com/a", BarcodeFormat.QR_CODE);
        // A URL gets two buttons. In every case below, Share is the last button.
        assertEquals(List.of("Open in browser", "Share"), labels(fragment));
        Intent open = tap(fragment, 0);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/a", open.getDataString());
        Intent share = tap(fragment, 1);
        // Share sends the scanned text as text/plain in EXTRA_TEXT.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://example.com/a", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The intent inside a chooser. */
    private static Intent chosen(Intent chooser) {
        // Mail buttons wrap their intent in a chooser, so the ACTION_SEND intent is taken from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void contact() {
        ResultFragment fragment = open("MECARD:N:Ann Lee;ORG:Acme;ADR:1 Main St;TEL:5550100;"
                + "EMAIL:ann@acme.io;NOTE:hi;;", BarcodeFormat.QR_CODE);
        // A contact gets one button per kind of field it holds: add, map for the address, call for
        // the phone, mail for the email, then share.
        assertEquals(List.of("Add contact", "Show on map", "Call", "Send email", "Share"), labels(fragment));
        Intent add = tap(fragment, 0);
        // Add contact opens the raw-contact insert screen, with each MECARD field in its own
        // ContactsContract.Intents.Insert extra.
        assertEquals(Intent.ACTION_INSERT, add.getAction());
        assertEquals("vnd.android.cursor.dir/raw_contact", add.getType());
        assertEquals("Ann Lee", add.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("Acme", add.getStringExtra(ContactsContract.Intents.Insert.COMPANY));
        assertEquals("1 Main St", add.getStringExtra(ContactsContract.Intents.Insert.POSTAL));
        assertEquals("5550100", add.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("ann@acme.io", add.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
        assertEquals("hi", add.getStringExtra(ContactsContract.Intents.Insert.NOTES));
        Intent map = tap(fragment, 1);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The address becomes the query of a geo URI at 0,0, percent-encoded, so spaces become
        // %20.
        assertEquals("geo:0,0?q=1%20Main%20St", map.getDataString());
        Intent dial = tap(fragment, 2);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL puts the number in the dialer without placing the call.
        assertEquals("tel:5550100", dial.getDataString());
        Intent mail = chosen(tap(fragment, 3));
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        // EXTRA_EMAIL takes an array, here holding the one address.
        assertArrayEquals(new String[]{"ann@acme.io"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void mail() {
        ResultFragment fragment = open("mailto:bob@x.org?subject=Hello&body=See you", BarcodeFormat.QR_CODE);
        // For a mail link, send comes first, then an add-contact built from the address.
        assertEquals(List.of("Send email", "Add contact", "Share"), labels(fragment));
        Intent mail = chosen(tap(fragment, 0));
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"bob@x.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The mailto subject and body parameters land in EXTRA_SUBJECT and EXTRA_TEXT.
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("See you", mail.getStringExtra(Intent.EXTRA_TEXT));
        Intent add = tap(fragment, 1);
        assertEquals(Intent.ACTION_INSERT, add.getAction());
        assertEquals("bob@x.org", add.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
    }

    @Test
    public void smsAndMms() {
        ResultFragment fragment = open("sms:+15550100?body=On my way", BarcodeFormat.QR_CODE);
        assertEquals(List.of("Send SMS", "Send MMS", "Share"), labels(fragment));
        // The SMS and MMS buttons send the same SENDTO intent: the number as an smsto URI and the
        // body in sms_body.
        for (int position = 0; position < 2; position++) {
            Intent sms = tap(fragment, position);
            assertEquals(Intent.ACTION_SENDTO, sms.getAction());
            assertEquals("smsto:+15550100", sms.getDataString());
            assertEquals("On my way", sms.getStringExtra("sms_body"));
        }
    }

    @Test
    public void geoShowsTheMap() {
        ResultFragment fragment = open("geo:48.85,2.35?q=Paris", BarcodeFormat.QR_CODE);
        assertEquals(List.of("Show on map", "Share"), labels(fragment));
        Intent map = tap(fragment, 0);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The geo text, query included, is passed through unchanged as the view URI.
        assertEquals("geo:48.85,2.35?q=Paris", map.getDataString());
    }

    @Test
    public void phone() {
        ResultFragment fragment = open("tel:+15550100", BarcodeFormat.QR_CODE);
        assertEquals(List.of("Call", "Add contact", "Share"), labels(fragment));
        Intent dial = tap(fragment, 0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel URI keeps the plus sign, and Add contact gets the same number in its PHONE
        // extra.
        assertEquals("tel:+15550100", dial.getDataString());
        Intent add = tap(fragment, 1);
        assertEquals(Intent.ACTION_INSERT, add.getAction());
        assertEquals("+15550100", add.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void calendarEvent() throws Exception {
        // SUMMARY, not PRODID, is the event's title.
        ResultFragment fragment = open("BEGIN:VCALENDAR\nVERSION:2.0\nPRODID:Standup\nBEGIN:VEVENT\n"
                + "SUMMARY:Daily\nDTSTART:20240105T093000\nDTEND:20240105T094500\nLOCATION:Room 2\n"
                + "UID:1\nDESCRIPTION:Plans\nEND:VEVENT\nEND:VCALENDAR", BarcodeFormat.QR_CODE);
        assertEquals(List.of("Add to calendar", "Share"), labels(fragment));
        Intent event = tap(fragment, 0);
        // Add to calendar opens the event editor, with begin and end given as epoch milliseconds.
        assertEquals(Intent.ACTION_EDIT, event.getAction());
        assertEquals("vnd.android.cursor.item/event", event.getType());
        // The pattern carries no zone, so it parses in the default zone. Equal values show the app
        // also reads DTSTART and DTEND as local time.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
        assertEquals(format.parse("20240105T093000").getTime(), event.getLongExtra("beginTime", 0));
        assertEquals(format.parse("20240105T094500").getTime(), event.getLongExtra("endTime", 0));
        assertEquals("Daily", event.getStringExtra("title"));
        assertEquals("Plans", event.getStringExtra("description"));
        assertEquals("Room 2", event.getStringExtra("eventLocation"));
    }

    @Test
    public void wifiSettingsAndPassword() {
        ResultFragment fragment = open("WIFI:S:Home;T:WPA;P:pa\\;ss;;", BarcodeFormat.QR_CODE);
        assertEquals(List.of("Connect to Wi-Fi", "Copy password", "Share"), labels(fragment));
        assertEquals(Settings.ACTION_WIFI_SETTINGS, tap(fragment, 0).getAction());
        // Copy password starts nothing. Its effect is on the clipboard, where the escaped
        // semicolon is already unescaped.
        tap(fragment, 1);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("pa;ss", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Password copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productIsSearched() {
        ResultFragment fragment = open("4006381333931", BarcodeFormat.EAN_13);
        assertEquals(List.of("Search product", "Share"), labels(fragment));
        // No country is stored in this test, so the product search uses the .com domain.
        assertEquals("https://www.google.com/search?q=4006381333931", tap(fragment, 0).getDataString());
    }

    @Test
    public void textIsSearchedWithTheCountrySetting() {
        // commit() writes synchronously, so the domain is stored before the screen is opened and
        // reads it.
        activity.settingsStore.preferences.preferences.edit().putString("key_search_country", ".de").commit();
        ResultFragment fragment = open("just words", BarcodeFormat.QR_CODE);
        assertEquals(List.of("Search on the web", "Share"), labels(fragment));
        Intent search = tap(fragment, 0);
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The stored domain replaces .com in the search host, and the space in the query is
        // encoded as %20.
        assertEquals("https://www.google.de/search?q=just%20words", search.getDataString());
    }
}
