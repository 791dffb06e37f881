/*
 * Writes a list of string arrays to a file as CSV, one line per array, with every field quoted
 * because of the true argument.
 */
package app.history.export;

import com.opencsv.CSVWriter;

import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class CsvExporter extends HistoryExporter {
    @Override
    public void export(Object items, String filePath) {
        // The cast is unchecked; an argument that is not a List throws ClassCastException before
        // the file is opened.
        List<String[]> rows = (List<String[]>) items;
        try {
            CSVWriter writer = new CSVWriter(new FileWriter(filePath));
            StringBuilder sb = new StringBuilder(1024);
            try {
                for (String[] row : rows) {
                    writer.writeNext(row, true);
                    sb.setLength(0);
                }

            } catch (RuntimeException unused) {
            }
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
