/*
 * Sends one row of fields to every registered RowListener in list order. It gathers each
 * CsvLineException message on its own line and throws them as one CsvLineException once all
 * listeners have run. Other exceptions end the loop at once.
 */
package text.listeners;

import csv.errors.CsvLineException;

import java.util.ArrayList;
import java.util.List;

public class RowDispatcher {

    public List<RowListener> listeners = new ArrayList<>();

    public void dispatch(String[] list) throws CsvLineException {
        if (listeners.isEmpty())
            return;

        /*
         * пока все методы не будут выполнены, не бросаем исключение,
         * выгоднее пооучить все ошибки, чем одну!
         */
        StringBuilder consoleMessages = null;
        for (RowListener listener : listeners) {

            try {
                listener.onRows(list);
            } catch (CsvLineException exception) {
                if (null == consoleMessages) { // init once
                    // Room for about three messages of this size, never under 512. Example: a
                    // 300-character message gives (300 + 2) × 3 = 906.
                    int log = (exception.getMessage().length() + 2) * 3;
                    if (log < 512)
                        log = 512;
                    consoleMessages = new StringBuilder(log);
                }
                consoleMessages.append(exception.getMessage())
                        .append("\n");
            }
        }
        if (null != consoleMessages && consoleMessages.length() > 0) {
            throw new CsvLineException(consoleMessages.toString());
        }
    }
}
