/*
 * A history result pairing a title and an integer code with a Runnable that a caller can run.
 */
package app.history.result;

import com.google.zxing.BarcodeFormat;

public class ActionResult implements HistoryResult {

    public String title;
    public int code;
    public Runnable action;

    public ActionResult(String title, int code, BarcodeFormat format, Runnable action) {
        this.title = title;
        this.code = code;
        this.action = action;
    }
}
