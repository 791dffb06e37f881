package app.history.result;

/**
 * Pairs a title and code with the action to run when the entry is chosen.
 */
public class ActionResult implements HistoryResult {

    public String title;
    public int code;
    public Runnable action;

    public ActionResult(String title, int code, c.c.f.a_2 format, Runnable action) {
        this.title = title;
        this.code = code;
        this.action = action;
    }
}
