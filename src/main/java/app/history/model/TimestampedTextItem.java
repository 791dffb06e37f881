/*
 * A text history result that also carries a timestamp; the no-argument super constructor leaves
 * text null.
 */
package app.history.model;

import app.history.result.TextHistoryResult;

public class TimestampedTextItem extends TextHistoryResult implements HistoryModel {
    public long timestamp;

    public TimestampedTextItem(long timestamp) {
        this.timestamp = timestamp;
    }
}
