/*
 * Builds a BarcodeItem from a format and a text, then checks three things set by construction: the
 * type parseResult reports, the title held in notes and the details string. Details lists the
 * recognized fields in a fixed order per kind, joined by newlines. Fields that are absent, or that
 * the parser does not know, are left out, whatever order the text gives them in.
 */
package app.history.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.result.ParsedResult.ParsedResultType;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scanned text to a typed result, one case a kind the parser knows, with the text each shows. */
@RunWith(RobolectricTestRunner.class)
public class ParseResultTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private BarcodeItem item(BarcodeFormat format, String text) {
        // The time is fixed, and none of the assertions here depend on it. Only the format and the
        // text matter.
        return new BarcodeItem(context, format, text, 1700000000000L);
    }

    private void assertParsed(BarcodeItem item, ParsedResultType type, String title, String details) {
        assertEquals(type, item.parseResult().getType());
        // notes is read straight after construction, so an unnamed item's notes holds its type
        // title.
        assertEquals(title, item.notes);
        assertEquals(details, item.details);
    }

    @Test
    public void url() {
        assertParsed(item(BarcodeFormat.QR_CODE, "https://example.com/a?b=c"),
                ParsedResultType.Url, "URL", "https://example.com/a?b=c");
    }

    @Test
    public void mecardContactTakesEachField() {
        // The escaped \; inside TEL stays a literal semicolon, bare semicolons separate fields,
        // and the doubled one ends the record. Details runs name, organization, address, phone,
        // email, note.
        assertParsed(item(BarcodeFormat.QR_CODE,
                        "MECARD:N:Ann Lee;ORG:Acme;ADR:1 Main St;TEL:555\\;1;EMAIL:ann@acme.io;NOTE:hi;;"),
                ParsedResultType.Contact, "Contact", "Ann Lee\nAcme\n1 Main St\n555;1\nann@acme.io\nhi");
        // Another order, and a field the parser does not know.
        assertParsed(item(BarcodeFormat.QR_CODE, "MECARD:N:Ann;EMAIL:ann@acme.io;URL:acme.io;TEL:555;;"),
                ParsedResultType.Contact, "Contact", "Ann\n555\nann@acme.io");
    }

    @Test
    public void mailto() {
        // Address, subject and body each take their own line, and the body keeps its space
        // unencoded.
        assertParsed(item(BarcodeFormat.QR_CODE, "mailto:bob@x.org?subject=Hello&body=See you"),
                ParsedResultType.Mail, "E-mail", "bob@x.org\nHello\nSee you");
    }

    @Test
    public void sms() {
        assertParsed(item(BarcodeFormat.QR_CODE, "sms:+15550100?body=On my way"),
                ParsedResultType.Sms, "SMS", "+15550100\nOn my way");
    }

    @Test
    public void geo() {
        // The coordinates come first, then the q value on its own line.
        assertParsed(item(BarcodeFormat.QR_CODE, "geo:48.85,2.35?q=Paris"),
                ParsedResultType.Gps, "Location", "48.85,2.35\nParis");
    }

    @Test
    public void tel() {
        assertParsed(item(BarcodeFormat.QR_CODE, "tel:+15550100"),
                ParsedResultType.Phone, "Phone number", "+15550100");
    }

    @Test
    public void calendarReadsTheFirstEvent() {
        String ics = "BEGIN:VCALENDAR\nVERSION:2.0\nPRODID:Team\nBEGIN:VEVENT\n"
                + "SUMMARY:Daily\nDTSTART:20240105T093000\nDTEND:20240105T094500\nLOCATION:Room 2\n"
                + "UID:1@android\nDESCRIPTION:Plans\nEND:VEVENT\nEND:VCALENDAR";
        // PRODID gives the first details line, ahead of SUMMARY. DTSTART and DTEND are rewritten
        // from their compact form into day.month.year and hour:minute:second. UID is not shown.
        assertParsed(item(BarcodeFormat.QR_CODE, ics), ParsedResultType.Calendar, "Calendar",
                "Team\nDaily\n05.01.2024 09:30:00\n05.01.2024 09:45:00\nRoom 2\nPlans");
    }

    @Test
    public void wifi() {
        // The backslash-escaped semicolon in the password comes out plain. Details lists the SSID,
        // the security type and the password in that order.
        assertParsed(item(BarcodeFormat.QR_CODE, "WIFI:S:Home;T:WPA;P:pa\\;ss;;"),
                ParsedResultType.Wifi, "Wi-Fi", "Home\nWPA\npa;ss");
        // The type first, as most generators write it.
        assertParsed(item(BarcodeFormat.QR_CODE, "WIFI:T:WPA;S:Home;P:pw;;"),
                ParsedResultType.Wifi, "Wi-Fi", "Home\nWPA\npw");
    }

    @Test
    public void productFormatIsABarcode() {
        // The EAN_13 format alone makes this a Barcode, and the digits are kept unchanged as
        // details.
        assertParsed(item(BarcodeFormat.EAN_13, "4006381333931"),
                ParsedResultType.Barcode, "Barcode", "4006381333931");
    }

    @Test
    public void anythingElseIsText() {
        // Leading and trailing spaces are trimmed from plain text details.
        assertParsed(item(BarcodeFormat.QR_CODE, "  just words  "),
                ParsedResultType.Text, "Text", "just words");
    }

    @Test
    public void urlSchemeIsCaseSensitiveAndOtherFormatsFallToText() {
        // An upper-case scheme is not taken as a URL. DATA_MATRIX content falls to Text, unlike
        // the EAN_13 case above.
        assertEquals(ParsedResultType.Text, item(BarcodeFormat.QR_CODE, "HTTP://EXAMPLE.COM").parseResult().getType());
        assertEquals(ParsedResultType.Text, item(BarcodeFormat.DATA_MATRIX, "12345").parseResult().getType());
    }
}
