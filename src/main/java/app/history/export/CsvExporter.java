package app.history.export;

import c.d.f_2;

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
            f_2 writer = new f_2(new FileWriter(filePath));
            StringBuilder sb = new StringBuilder(1024);
            // A write failure stops the loop without a message, and the writer is still closed
            // below.
            try {
                for (String[] row : rows) {
                    writer.a(row, true, sb);
                    // Reset the shared buffer so each row starts empty.
                    sb.setLength(0);
                }

            } catch (IOException unused) {
            }
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
