/*
 * Callback for one text line; may reject it with CsvLineException.
 */
package text.listeners;

import csv.errors.CsvLineException;

public interface LineListener {
    void onLine(String line) throws CsvLineException;
}
