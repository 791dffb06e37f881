/*
 * Base type for writers that store a value of type T at a file path.
 */
package app.history.export;

public abstract class HistoryExporter<T> {
    public abstract void export(T items, String filePath);
}
