/*
 * Callback for one row split into fields; may reject it with CsvLineException.
 */
package text.listeners;

import csv.errors.CsvLineException;

public interface RowListener {

    void onRows(String[] list) throws CsvLineException;

}
