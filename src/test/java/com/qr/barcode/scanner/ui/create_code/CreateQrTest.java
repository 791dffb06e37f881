/*
 * Drives every QR type from its tile: it fills the form's fields and then saves through save().
 * That helper confirms that exactly one item was stored, that the shown image decodes as a QR code
 * with exactly the stored text, and that the result screen holds that same item. The expected
 * strings pin down each payload format exactly: MECARD and WIFI with backslash-escaped semicolons,
 * percent-encoded mailto, sms and geo queries, and a VCALENDAR event. The contact test and
 * MyQrTest share PhoneRows as a fake contacts provider.
 */
package com.qr.barcode.scanner.ui.create_code;

import static com.qr.barcode.scanner.ui.create_code.CreateKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.android.material.textfield.TextInputLayout;

import app.create.fragment.CalendarFragment;
import app.create.fragment.ContactFragment;
import app.create.fragment.CreatePhoneFragment;
import app.create.fragment.CreateSmsFragment;
import app.create.fragment.CreateTextFragment;
import app.create.fragment.CreateUrlFragment;
import app.create.fragment.CreateWifiFragment;
import app.create.fragment.EmailFragment;
import app.create.fragment.GeoFragment;
import app.history.model.BarcodeItem;
import app.result.ScanResult.GpsResult;
import app.result.ScanResult.MailResult;
import app.result.ScanResult.SmsResult;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;
import com.qrsk.qrscanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Each QR type from its tile: the form builds the content, the check saves it and shows its code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateQrTest {
    private final MainActivity activity = TestApp.start();

    /** Taps the check action; the one item saved is what the created-code screen draws as a QR code. */
    private String save() throws Exception {
        action(activity, R.id.action_check);
        // Exactly one item is expected, so this only holds when each test's fresh activity begins
        // with an empty history.
        assertEquals(1, history(activity).size());
        BarcodeItem saved = last(activity);
        Result code = decode(result(activity));
        assertEquals(BarcodeFormat.QR_CODE, code.getBarcodeFormat());
        assertEquals(saved.text, code.getText());
        // Matching ids show that the screen shows the stored record and not a separately built
        // item.
        assertEquals(saved.id, result(activity).presenter.model.id);
        return saved.text;
    }

    @Test
    public void url() throws Exception {
        ((CreateUrlFragment) tapTile(activity, URL)).binding.inputLayout.getEditText().setText("https://example.com/a");
        assertEquals("https://example.com/a", save());
    }

    @Test
    public void text() throws Exception {
        ((CreateTextFragment) tapTile(activity, TEXT)).binding.layoutText.getEditText().setText("Привет, мир; Grüße 1:2");
        // Cyrillic, umlauts and the ';' and ':' separators that other formats escape must all
        // survive encoding and decoding unchanged as plain text.
        assertEquals("Привет, мир; Grüße 1:2", save());
    }

    /** A phone row the contact picker hands back, as the contacts provider serves it. */
    public static class PhoneRows extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection and selection and always returns one row with a single
         * NUMBER column. Any phone lookup therefore yields "+1 555 0100".
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"+1 555 0100"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void contactWithAPickedPhone() throws Exception {
        // Registered under the contacts authority, so the form's phone query is answered by
        // PhoneRows.
        Robolectric.setupContentProvider(PhoneRows.class, ContactsContract.AUTHORITY);
        ContactFragment form = (ContactFragment) tapTile(activity, CONTACT);
        form.binding.fullName.setText("Ann; B");
        form.binding.organization.setText("Acme");
        action(activity, R.id.action_contact);
        // The contact action starts a pick for result. The phone content type makes the picker
        // list phone numbers.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE, pick.intent.getType());
        // The returned URI's id has no effect, since PhoneRows answers every URI with the same
        // row.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7")));
        // Idling lets the result handler run its query and fill the phone field.
        TestApp.idle();
        assertEquals("+1 555 0100", form.binding.phone.getText().toString());

        // The semicolon in "Ann; B" is the MECARD field terminator, so it is escaped as "\;".
        // Empty fields such as ADR and EMAIL still appear, as "ADR:;".
        assertEquals("MECARD:\nN:Ann\\; B;\nORG:Acme;\nADR:;\nTEL:+1 555 0100;\nEMAIL:;\nNOTE:;\n;", save());
    }

    @Test
    public void email() throws Exception {
        EmailFragment form = (EmailFragment) tapTile(activity, EMAIL);
        form.binding.email.setText("ann@example.com");
        form.binding.subject.setText("A & B?");
        form.binding.body.setText("Line 1\nLine 2");
        // Space, '&', '?' and newline become %20, %26, %3F and %0A, so the subject cannot break
        // the query. parseResult decodes them back to the typed text.
        assertEquals("mailto:ann@example.com?subject=A%20%26%20B%3F&body=Line%201%0ALine%202", save());
        MailResult mail = (MailResult) last(activity).parseResult();
        assertEquals("A & B?", mail.subject);
        assertEquals("Line 1\nLine 2", mail.body);
    }

    @Test
    public void sms() throws Exception {
        CreateSmsFragment form = (CreateSmsFragment) tapTile(activity, SMS);
        form.binding.layoutPhone.setText("5550100");
        form.binding.layoutMessage.setText("Tea & cake?");
        // The body gets the same percent-encoding as mailto, and parsing restores "Tea & cake?".
        assertEquals("sms:5550100?body=Tea%20%26%20cake%3F", save());
        assertEquals("Tea & cake?", ((SmsResult) last(activity).parseResult()).body);
    }

    @Test
    public void geo() throws Exception {
        GeoFragment form = (GeoFragment) tapTile(activity, GEO);
        form.binding.latitude.setText("48.85");
        form.binding.longitude.setText("2.35");
        form.binding.query.setText("Tea & cake?");
        // The query follows "?q=" after the latitude and longitude, encoded the same way.
        assertEquals("geo:48.85,2.35?q=Tea%20%26%20cake%3F", save());
        assertEquals("Tea & cake?", ((GpsResult) last(activity).parseResult()).query);
    }

    @Test
    public void phone() throws Exception {
        ((CreatePhoneFragment) tapTile(activity, PHONE)).binding.layoutPhone.setText("5550100");
        assertEquals("tel:5550100", save());
    }

    @Test
    public void calendarWithPickedStartAndAllDay() throws Exception {
        CalendarFragment form = (CalendarFragment) tapTile(activity, CALENDAR);
        form.binding.eventName.setText("Party");
        form.binding.location.setText("Home");
        form.binding.description.setText("Cake");
        form.binding.startDate.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date listener uses zero-based months, so month 0 with day 15 is January 15. The
        // field shows it as "2030-1-15", with one added to the month and no zero padding.
        shadowOf(date).getOnDateSetListenerCallback().onDateSet(date.getDatePicker(), 2030, 0, 15);
        form.binding.startTime.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(21, 5);
        // The time reaches the form only through the positive button. The minute is zero-padded,
        // so 21:05 appears as "21:05" and DTSTART ends in T210500.
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("2030-1-15", form.binding.startDate.getText().toString());
        assertEquals("21:05", form.binding.startTime.getText().toString());

        // Ticking the all-day box makes the end date field unclickable.
        form.binding.checkBox.performClick();
        assertFalse(form.binding.endDate.isClickable());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // With the box ticked, the expected DTEND is midnight of the day after the current date,
        // computed here the same way. It is not taken from the picked start.
        String end = new SimpleDateFormat("yyyyMMdd", Locale.US).format(tomorrow.getTime()) + "T000000";

        String text = save();
        // The UID differs on every save, so only the text before it and after its "@android"
        // ending is compared.
        assertTrue(text, text.startsWith("BEGIN:VCALENDAR\nVERSION:2.0\nPRODID:Party\nBEGIN:VEVENT\nSUMMARY:Party\n"
                + "DTSTART:20300115T210500\nDTEND:" + end + "\nLOCATION:Home\nUID:"));
        assertTrue(text, text.endsWith("@android\nDESCRIPTION:Cake\nEND:VEVENT\nEND:VCALENDAR"));
    }

    @Test
    public void wifiOpenAndHidden() throws Exception {
        CreateWifiFragment form = (CreateWifiFragment) tapTile(activity, WIFI);
        // Index 2 of the three types produces "T:nopass", an open network with an empty password
        // field "P:;".
        assertEquals(3, form.binding.typeSpinner.getCount());
        form.binding.networkNameInput.setText("Home;1");
        form.binding.typeSpinner.setSelection(2);
        form.binding.checkBox.performClick();
        // The SSID's semicolon is escaped as "Home\;1", and the hidden box adds "H:true".
        assertEquals("WIFI:\nS:Home\\;1;\nT:nopass;\nP:;\nH:true;\n;", save());
    }

    @Test
    public void anEmptyRequiredFieldIsMarkedAndNothingIsSaved() {
        CreateWifiFragment form = (CreateWifiFragment) tapTile(activity, WIFI);
        // The default network type is kept here, and with it the password is required.
        form.binding.networkNameInput.setText("Home");
        action(activity, R.id.action_check);
        // The error sits on the TextInputLayout two parents above the password EditText, not on
        // the EditText itself.
        TextInputLayout password = (TextInputLayout) form.binding.passwordInput.getParent().getParent();
        assertEquals(activity.getString(R.string.required), password.getError().toString());
        assertTrue(history(activity).isEmpty());
        // A failed check neither saves nor navigates away from the form.
        assertTrue(activity.codeScreenNavigator.currentFragment == form);

        form.binding.passwordInput.setText("s");
        // Typing any character clears the error without a new check.
        assertNull(password.getError());
    }
}
