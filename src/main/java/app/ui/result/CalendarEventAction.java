/*
 * Opens the calendar app's event editor, prefilled from the item's parsed CalendarResult with
 * start, end, title, description and location. The start and end strings are turned into epoch
 * milliseconds with a fixed pattern before they are passed on.
 */
package app.ui.result;

import android.content.Intent;

import app.history.model.BarcodeItem;
import app.result.BarcodeAction;
import app.result.ScanResult;
import app.util.TimeUtils;

public class CalendarEventAction extends BarcodeAction {

    public final ResultPresenter host;

    public CalendarEventAction(ResultPresenter presenter, String hint, String details, int iconId) {
        super(hint, details, iconId);
        host = presenter;
    }

    @Override
    public void perform(BarcodeItem model) {
        var result = (ScanResult.CalendarResult) model.parseResult();

        var intent = new Intent(Intent.ACTION_EDIT);
        intent.setType("vnd.android.cursor.item/event");

        // The pattern has a literal T between date and time and no zone, so the parser's default
        // zone applies, depending on TimeUtils.
        var format = "yyyyMMdd'T'HHmmss";

        intent.putExtra("beginTime", TimeUtils.parseDateToMillis(result.start, format));
        intent.putExtra("allDay", false);
        // A weekly rule with COUNT=1 gives exactly one occurrence, so the event does not repeat.
        intent.putExtra("rrule", "FREQ=WEEKLY;COUNT=1");
        intent.putExtra("endTime", TimeUtils.parseDateToMillis(result.end, format));
        intent.putExtra("title", result.summary);
        intent.putExtra("description", result.description);
        intent.putExtra("eventLocation", result.location);

        ((ResultFragment) this.host.view).startActivity(intent);
    }
}
