package app.ui;

/**
 * An empty interface; a class implementing it gains no required methods.
 */
public interface HistoryEntryHandler {
}
