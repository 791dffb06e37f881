/*
 * Turns raw scanned text into typed results, with one nested subclass per content kind, each
 * parsing its text in its constructor into public string fields. Every subclass reports its kind,
 * an icon resource, a title resource and a multi-line display string built only from its non-null
 * fields. Contact and Wi-Fi text are split by the same key-cutting loop. Mail, SMS and geo text
 * are read through an http URI for their query parameters, and calendar text goes through
 * ICalParser. The base class's four methods throw, so a plain ScanResult cannot be displayed.
 */
package app.result;

import android.net.Uri;
import android.text.TextUtils;

import com.qrsk.qrscanner.R;

import net.fortuna.ical4j.data.ParserException;

import app.parsing.calendar.ICalParser;
import app.util.TimeUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class ScanResult extends ParsedResult {

    /**
     * Keeps the whole scanned text as the URL, unchanged, and shows an empty string when it is
     * null.
     */
    public static class UrlResult extends ScanResult {

        public String url;

        public UrlResult(String text) {
            url = text;
        }

        @Override
        public ParsedResultType getType() {
            return ParsedResultType.Url;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_type_url;
        }

        @Override
        public int getTitleRes() {
            return R.string.code_type_url;
        }

        @Override
        public String getDisplayContents() {
            return url == null ? "" : url;
        }
    }

    /**
     * Reads a contact written as KEY:value pairs, each ended by a ';', into six optional fields.
     */
    public static class ContactResult extends ScanResult {

        public String name;
        public String organization;
        public String address;
        public String phone;
        public String email;
        public String note;

        public ContactResult(String vCard) {
            // Drops the first 7 characters and everything from the last ';' on, so the input
            // throws unless it has a ';' at index 7 or later. Example: "MECARD:N:Ann;TEL:5;;"
            // leaves "N:Ann;TEL:5;".
            String tmpCard = vCard.substring(7, vCard.lastIndexOf(";"));
            // Keys go in reverse of the encoded order, so a key inside a later value is cut out first
            List<String[]> pairList = new LinkedList<>();
            pairList.add(new String[]{note, "NOTE:"});
            pairList.add(new String[]{email, "EMAIL:"});
            pairList.add(new String[]{phone, "TEL:"});
            pairList.add(new String[]{address, "ADR:"});
            pairList.add(new String[]{organization, "ORG:"});
            pairList.add(new String[]{name, "N:"});

            String[] arr;
            for (int i = 0; i < pairList.size(); i++) {
                arr = pairList.get(i);
                // A found value runs to the next ';' that no '\' escapes, and then the key and
                // value are cut out, so fields may come in any order. In the example, TEL gives "5"
                // and leaves "N:Ann;", so N then gives "Ann".
                if(tmpCard.contains(arr[1])) {
                    // Only the first occurrence of each key is read. Each key is visited once, so
                    // a repeated key's later copy is ignored.
                    int beginIndex = tmpCard.indexOf(arr[1]);
                    // The look-behind splits at the first ';' that has no backslash before it,
                    // with limit 2 so the rest stays in one piece. When no such ';' exists, the
                    // value runs to the end of the text.
                    String sub = tmpCard.substring(beginIndex+arr[1].length()).split("(?<!\\\\);", 2)[0];
                    // Removes the key, the value and the ';' after it. Math.min keeps the end
                    // index in range when the value ran to the end with no ';' left to skip.
                    tmpCard = tmpCard.substring(0, beginIndex) + tmpCard.substring(Math.min(tmpCard.length(), beginIndex + arr[1].length() + sub.length() + 1));
                    // Unescaping comes after the cut because the cut length must count the raw,
                    // still-escaped characters. Other backslash sequences are left as they are.
                    sub = sub.replace("\\;", ";").replace("\\:", ":");
                    switch(arr[1]) {
                        case "N:":
                            name = sub;
                            break;
                        case "TEL:":
                            phone = sub;
                            break;
                        case "ADR:":
                            address = sub;
                            break;
                        case "ORG:":
                            organization = sub;
                            break;
                        case "NOTE:":
                            note = sub;
                            break;
                        case "EMAIL:":
                            email = sub;
                            break;
                    }
                }
            }
        }

        @Override
        public ParsedResultType getType() {
            return ParsedResultType.Contact;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_type_contact;
        }

        @Override
        public int getTitleRes() {
            return R.string.code_type_contact;
        }

        @Override
        public String getDisplayContents() {

            // Puts one line per non-null field in a fixed order, with no trailing newline after
            // the note. When note is null, the text ends with the newline of the last field
            // present.
            return (name == null ? "" : (name + "\n")) +
                    (organization == null ? "" : (organization + "\n")) +
                    (address == null ? "" : (address + "\n")) +
                    (phone == null ? "" : (phone + "\n")) +
                    (email == null ? "" : (email + "\n")) +
                    (note == null ? "" : note);

        }

    }

    /**
     * Reads a mailto-style text into an address plus an optional subject and body.
     */
    public static class MailResult extends ScanResult {

        public String address;
        public String subject;
        public String body;

        public MailResult(String mailTo) {
            body = Uri.parse("http://" + mailTo).getQueryParameter("body");
            subject = Uri.parse("http://" + mailTo).getQueryParameter("subject");
            address = mailTo.substring(7, (mailTo + "?").indexOf("?"));
        }

        @Override
        public ParsedResultType getType() {
            return ParsedResultType.Mail;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_type_mail;
        }

        @Override
        public int getTitleRes() {
            return R.string.code_type_mail;
        }

        @Override
        public String getDisplayContents() {
            return (address == null ? "" : (address + "\n")) +
                    (subject == null ? "" : (subject + "\n")) +
                    (body == null ? "" : body);
        }

    }

    /**
     * Reads SMS text into a number and an optional message body.
     */
    public static class SmsResult extends ScanResult {

        public String number;
        public String body;

        public SmsResult(String sms) {
            // With no '?' in the text, the query is empty and body stays null.
            body = Uri.parse("http://" + sms).getQueryParameter("body");
            // Skips a 4-character prefix up to a '?' or the end. Example:
            // "sms:123?body=Hi" gives number "123" and body "Hi".
            number = sms.substring(4, (sms + "?").indexOf("?"));
        }

        @Override
        public ParsedResultType getType() {
            return ParsedResultType.Sms;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_type_message;
        }

        @Override
        public int getTitleRes() {
            return R.string.code_type_sms;
        }

        @Override
        public String getDisplayContents() {
            return (number == null ? "" : (number + "\n")) +
                    (body == null ? "" : body);
        }

    }

    /**
     * Takes the first event of iCalendar text and reads its summary, description, start, end and
     * location, plus the calendar's PRODID into uid.
     */
    public static class CalendarResult extends ScanResult {

        public String uid;
        public String summary;
        public String description;
        public String start;
        public String end;
        public String location;

        public CalendarResult(String icsFile) {
            // A ParserException or IOException is only printed, and every field then stays null. Other runtime
            // exceptions still propagate.
            try {
                // ICalParser throws when the text holds no VEVENT, so the lines below run only
                // when an event was found.
                ICalParser parser = new ICalParser(icsFile);
                // uid comes from the calendar-level PRODID property, not from the event. It is
                // null when PRODID is absent.
                uid = parser.calendar.getProperty("PRODID") == null ? null : parser.calendar.getProperty("PRODID").getValue();
                // Each event getter returns the property's raw value text, or null when the event
                // lacks it.
                summary = parser.getProperty("SUMMARY");
                description = parser.getProperty("DESCRIPTION");
                start = parser.getProperty("DTSTART");
                end = parser.getProperty("DTEND");
                location = parser.getProperty("LOCATION");
            } catch (IOException | ParserException e) {
                e.printStackTrace();
            }
        }

        @Override
        public ParsedResultType getType() {
            return ParsedResultType.Calendar;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_type_calendar;
        }

        @Override
        public int getTitleRes() {
            return R.string.code_type_calendar;
        }

        @Override
        public String getDisplayContents() {
            // Start and end are parsed as 8 date digits, a 'T' and 6 time digits, then formatted
            // for display. A null formatted value leaves that line out.
            String parsedStart = TimeUtils.formatDateTime(TimeUtils.parseDateToMillis(start, "yyyyMMdd'T'HHmmss"));
            String parsedEnd = TimeUtils.formatDateTime(TimeUtils.parseDateToMillis(end, "yyyyMMdd'T'HHmmss"));
            return (uid == null ? "" : (uid + "\n")) +
                    (summary == null ? "" : (summary + "\n")) +
                    (parsedStart == null ? "" : (parsedStart + "\n")) +
                    (parsedEnd == null ? "" : (parsedEnd + "\n")) +
                    (location == null ? "" : (location + "\n")) +
                    (description == null ? "" : description);
        }

    }

    /**
     * Reads a geo-style text into latitude, longitude and an optional search query.
     */
    public static class GpsResult extends ScanResult {

        public String query;
        public String latitude;
        public String longitude;

        public GpsResult(String query) {
            this.query = (Uri.parse("http://" + query).getQueryParameter("q"));
            // Needs a comma before the '?' (or the end), or this throws. Example: "geo:12.5,-3.25?q=cafe"
            // gives latitude "12.5", longitude "-3.25" and query "cafe".
            String[] latLong = TextUtils.split(query.substring(4, (query + "?").indexOf("?")), ",");
            // Only the first two comma-separated parts are kept, so any third value is ignored.
            latitude = latLong[0];
            longitude = latLong[1];
        }

        @Override
        public ParsedResultType getType() {
            return ParsedResultType.Gps;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_type_gps;
        }

        @Override
        public int getTitleRes() {
            return R.string.code_type_gps;
        }

        @Override
        public String getDisplayContents() {
            // Shows the coordinates as latitude,longitude on one line, followed by the query when
            // present.
            return (latitude == null && longitude == null ? "" :
                    ((latitude + "," + longitude) + "\n")) +
                    (query != null ? query : "");
        }
    }

    /**
     * Holds a phone number taken from tel-style text.
     */
    public static class PhoneResult extends ScanResult {

        public String number;

        public PhoneResult(String tel) {
            // Drops a 4-character prefix, so "tel:123" gives "123". Text shorter than 4 characters
            // throws.
            number = tel.substring(4);
        }

        @Override
        public ParsedResultType getType() {
            return ParsedResultType.Phone;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_type_phone;
        }

        @Override
        public int getTitleRes() {
            return R.string.code_type_phone_number;
        }

        @Override
        public String getDisplayContents() {
            return number == null ? "" : number;
        }

    }

    /**
     * Reads Wi-Fi settings written as KEY:value pairs into SSID, network type, password and hidden
     * flag.
     */
    public static class WifiResult extends ScanResult {

        public String ssid;
        public String networkType;
        public String password;
        public String hidden;

        public WifiResult(String wifi) {
            // Drops a 5-character prefix and everything from the last ';' on. Example:
            // "WIFI:S:Home;T:WPA;P:pw;;" leaves "S:Home;T:WPA;P:pw;".
            String rawWifi = wifi.substring(5, wifi.lastIndexOf(";"));
            // Keys go in reverse of the encoded order, so a key inside a later value is cut out first
            List<String[]> pairList = new LinkedList<>();
            pairList.add(new String[]{hidden, "H:"});
            pairList.add(new String[]{password, "P:"});
            pairList.add(new String[]{networkType, "T:"});
            pairList.add(new String[]{ssid, "S:"});

            String[] arr;
            for (int i = 0; i < pairList.size(); i++) {
                arr = pairList.get(i);
                // Cuts each field out, as in ContactResult: P gives "pw", then T gives "WPA", then
                // S gives "Home".
                if (rawWifi.contains(arr[1])) {
                    int beginIndex = rawWifi.indexOf(arr[1]);
                    // Uses the same unescaped-';' split and cut as the contact parser.
                    String sub = rawWifi.substring(beginIndex + arr[1].length()).split("(?<!\\\\);", 2)[0];
                    rawWifi = rawWifi.substring(0, beginIndex) + rawWifi.substring(Math.min(rawWifi.length(), beginIndex + arr[1].length() + sub.length() + 1));
                    sub = sub.replace("\\;", ";").replace("\\:", ":");
                    switch (arr[1]) {
                        case "S:":
                            ssid = sub;
                            break;
                        case "T:":
                            networkType = sub;
                            break;
                        case "P:":
                            password = sub;
                            break;
                        case "H:":
                            hidden = sub;
                            break;
                    }
                }
            }

        }

        @Override
        public ParsedResultType getType() {
            return ParsedResultType.Wifi;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_type_wifi;
        }

        @Override
        public int getTitleRes() {
            return R.string.code_type_wifi;
        }

        @Override
        public String getDisplayContents() {
            // Shows the SSID, type and password, each only when it is non-null.
            return (ssid == null ? "" : (ssid + "\n")) +
                    (networkType == null ? "" : (networkType + "\n")) +
                    (password == null ? "" : password);
        }

    }

    /**
     * Keeps the scanned text unchanged, labelled as a barcode result.
     */
    public static class BarcodeResult extends ScanResult {

        public String text;

        public BarcodeResult(String text) {
            this.text = text;
        }

        @Override
        public ParsedResultType getType() {
            return ParsedResultType.Barcode;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_type_barcode;
        }

        @Override
        public int getTitleRes() {
            return R.string.code_type_barcode;
        }

        @Override
        public String getDisplayContents() {
            return text == null ? "" : text;
        }

    }

    /**
     * Plain text result that keeps the text unchanged and shows an empty string when it is null.
     */
    public static class TextResult extends ScanResult {

        public String text;

        public TextResult(String text) {
            this.text = text;
        }

        @Override
        public ParsedResultType getType() {
            return ParsedResultType.Text;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_type_text;
        }

        @Override
        public int getTitleRes() {
            return R.string.code_type_text;
        }

        @Override
        public String getDisplayContents() {
            return text == null ? "" : text;
        }

    }

    /**
     * The four base methods throw a NullPointerException through throw null. Every nested subclass
     * overrides all four.
     */
    public ParsedResultType getType() {
        throw null;
    }

    public int getIconRes() {
        throw null;
    }

    public int getTitleRes() {
        throw null;
    }

    public String getDisplayContents() {
        throw null;
    }

}
