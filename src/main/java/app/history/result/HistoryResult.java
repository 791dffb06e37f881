/*
 * Marker interface with no methods for history results such as ActionResult and TextHistoryResult.
 */
package app.history.result;

public interface HistoryResult {
}
