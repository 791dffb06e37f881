/*
 * One stored scan, with its raw text, ZXing format, timestamp, notes, details and favorite flag;
 * the id is the timestamp written as a string. One constructor maps an ML Kit Barcode's format
 * value to a BarcodeFormat, and the other takes the values directly, as import does. Both classify
 * the text with parseResult and take notes from the result's title resource and details from its
 * display contents.
 */
package app.history.model;

import android.content.Context;

import app.result.ScanResult;
import app.result.SupportedFormats;
import app.parsing.calendar.ICalParser;

import com.google.mlkit.vision.barcode.Barcode;
import com.google.zxing.BarcodeFormat;

import net.fortuna.ical4j.data.ParserException;

import java.io.IOException;

public class BarcodeItem implements HistoryModel {

    public String id;
    public long timestamp;
    public String text;
    public BarcodeFormat format;
    public String notes;
    public String details;
    public boolean favorite;

    public BarcodeItem(Context context, Barcode barcodeResult) {
        this.text = barcodeResult.getRawValue();
        int formatInt = barcodeResult.getFormat();

        // Zero and values above 4096 become -1, which, like any value without a case, ends in
        // QR_CODE.
        if (formatInt > 4096 || formatInt == 0) {
            formatInt = -1;
        }
        switch (formatInt) {
            // Each case matches one exact value, so a value such as 3 matches no case and becomes
            // QR_CODE.
            case 1:
                format = BarcodeFormat.CODE_128;
                break;
            case 2:
                format = BarcodeFormat.CODE_39;
                break;
            case 4:
                format = BarcodeFormat.CODE_93;
                break;
            case 8:
                format = BarcodeFormat.CODABAR;
                break;
            case 16:
                format = BarcodeFormat.DATA_MATRIX;
                break;
            case 32:
                format = BarcodeFormat.EAN_13;
                break;
            case 64:
                format = BarcodeFormat.EAN_8;
                break;
            case 128:
                format = BarcodeFormat.ITF;
                break;
            case 512:
                format = BarcodeFormat.UPC_A;
                break;
            case 1024:
                format = BarcodeFormat.UPC_E;
                break;
            case 2048:
                format = BarcodeFormat.PDF_417;
                break;
            case 4096:
                format = BarcodeFormat.AZTEC;
                break;
            case -1:
            default:
                format = BarcodeFormat.QR_CODE;
                break;
        }
        this.timestamp = System.currentTimeMillis();
        // Two items made in the same millisecond share an id, and ItemStorage.update and
        // removeById then act on both.
        this.id = String.valueOf(this.timestamp);
        ScanResult scanResult = parseResult();
        // notes holds the result type's title text from resources, not anything the user typed.
        notes = context.getResources().getString(scanResult.getTitleRes());
        details = scanResult.getDisplayContents();
    }

    public BarcodeItem(Context context, BarcodeFormat format, String text, long date) {
        this.id = String.valueOf(date);
        this.format = format;
        this.timestamp = date;
        this.text = text;
        ScanResult scanResult = parseResult();
        notes = context.getResources().getString(scanResult.getTitleRes());
        // Details are trimmed here but not in the scanner constructor.
        details = scanResult.getDisplayContents().trim();
    }

    public ScanResult parseResult() {
        String text = this.text;
        BarcodeFormat format = this.format;

        ScanResult scanResult;
        String[] strArr = {"http://", "https://"};
        boolean containsUrl = false;
        for (int i = 0; i < 2; i++) {
            if (text.startsWith(strArr[i])) {
                containsUrl = true;
            }
        }
        // The checks run in order and the first match wins.
        if (containsUrl) {
            scanResult = new ScanResult.UrlResult(text);
        } else if (text.toLowerCase().startsWith("mecard:")) {
            scanResult = new ScanResult.ContactResult(text);
        } else if (text.toLowerCase().startsWith("mailto:")) {
            scanResult = new ScanResult.MailResult(text);
        } else if (text.toLowerCase().startsWith("sms:")) {
            scanResult = new ScanResult.SmsResult(text);
        } else if (text.toLowerCase().startsWith("geo:")) {
            scanResult = new ScanResult.GpsResult(text);
        } else if (text.toLowerCase().startsWith("tel:")) {
            scanResult = new ScanResult.PhoneResult(text);
        } else {
            boolean isCalendar = false;
            // Text counts as a calendar whenever the ICalParser constructor returns without
            // IOException or ParserException; any other exception propagates to the caller.
            try {
                new ICalParser(text);
                isCalendar = true;
            } catch (IOException e) {
            } catch (ParserException e) {
            }
            if (isCalendar) {
                scanResult = new ScanResult.CalendarResult(text);
            } else if (text.toLowerCase().startsWith("wifi:")) {
                scanResult = new ScanResult.WifiResult(text);
            } else if (new SupportedFormats().contains(format)) {
                scanResult = new ScanResult.BarcodeResult(text);
            } else {
                scanResult = new ScanResult.TextResult(text);
            }
        }
        return scanResult;
    }

    /**
     * Returns the icon resource of a fresh parse, so each call classifies the text again.
     */
    public int getType() {
        return parseResult().getIconRes();
    }

}
