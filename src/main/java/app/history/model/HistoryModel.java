/*
 * Marker interface with no methods, implemented by BarcodeItem and TimestampedTextItem so both can
 * be handled as history entries.
 */
package app.history.model;

public interface HistoryModel {
}
