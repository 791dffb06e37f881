package app.history.export;

import com.opencsv.CSVWriter;

import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

/**
 * items must be a List of String arrays, one per row; any other type fails the cast.
 */
public class CsvExporter extends HistoryExporter {
    @Override
    public void export(Object items, String filePath) {
        List<String[]> rows = (List<String[]>) items;
        try {
            CSVWriter writer = new CSVWriter(new FileWriter(filePath));
            // A write failure is kept by the writer without a message, and the writer is still
            // closed below.
            for (String[] row : rows) {
                writer.writeNext(row, true);
            }
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
