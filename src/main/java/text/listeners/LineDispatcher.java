/*
 * Sends one text line to every registered LineListener in list order. It collects each
 * CsvLineException message on its own line and throws them together as one exception after the
 * last listener runs. Other exceptions are not caught and stop the loop at once.
 */
package text.listeners;

import csv.errors.CsvLineException;

import java.util.ArrayList;
import java.util.List;

public class LineDispatcher {

    public List<LineListener> listeners = new ArrayList<>();

    public void dispatch(String line) throws CsvLineException {
        if (listeners.isEmpty())
            return;
        /*
         * пока все методы не будут выполнены, не бросаем исключение,
         * выгоднее пооучить все ошибки, чем одну!
         */
        StringBuilder consoleMessages = null;
        for (LineListener listener : listeners) {

            try {
                listener.onLine(line);
            } catch (CsvLineException exception) {
                if (null == consoleMessages) { // init once
                    // Room for about three messages of this length, never under 512. Example: a
                    // 40-character message gives (40 + 2) × 3 = 126, which is raised to 512.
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
