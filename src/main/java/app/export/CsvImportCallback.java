/*
 * Handles the document picked for import. It reads all CSV rows through the content resolver,
 * turns each row after the header into a BarcodeItem and passes the list to the manager's
 * listener. It then clears the listener, so one listener gets one import. Nothing happens when no
 * listener is set. A CsvBarcodeExporter is built to supply the Context for the new items.
 */
package app.export;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import app.history.export.CsvExporter;
import app.history.export.HistoryExporter;
import app.history.model.BarcodeItem;

import java.io.File;
import java.io.InputStreamReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import com.google.zxing.BarcodeFormat;
import com.opencsv.CSVReader;
import com.opencsv.exceptions.CsvValidationException;

public final class CsvImportCallback implements ActivityResultCallback<Uri> {
    public final ExportManager manager;

    public CsvImportCallback(ExportManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onActivityResult(Uri obj) {
        ExportManager manager = this.manager;
        Uri uri = (Uri) obj;
        Objects.requireNonNull(manager);
        // The file path built here is only logged; reading uses the Uri itself.
        File file = new File(uri.getPath().replace("document/raw:", ""));
        String filePath = file.getPath();
        Log.v("lol", "filePath : " + filePath);

        ExportManager.ExportCallback exportCallback = manager.listener;
        if (exportCallback != null) {
            CsvBarcodeExporter barcodeExporter = new CsvBarcodeExporter(manager.activity);
            HistoryExporter historyExporter = barcodeExporter.exporter;
            if (historyExporter == null) {
                throw new RuntimeException("Need to initExportImport -> implement protected abstract ExportImport initExportImport();");
            }
            CsvExporter csvExporter = (CsvExporter) historyExporter;
            ArrayList<String[]> rows = new ArrayList<>();
            // All rows are read first. If a read fails, the rows read so far are kept, the reader is
            // closed and the import continues with them.
            try (CSVReader reader = new CSVReader(new InputStreamReader(manager.activity.getContentResolver().openInputStream(uri)))) {
                while (true) {
                    String[] line = reader.readNext();
                    if (line == null) {
                        break;
                    }
                    rows.add(line);
                }
            } catch (IOException | CsvValidationException e) {
                e.printStackTrace();
            }

            ArrayList<BarcodeItem> barcodeItems = new ArrayList<BarcodeItem>();
            try {
                for (int i = 0; i < rows.size(); i++) {
                    // The first row holds the column headers
                    if (i > 0) {
                        // A row with fewer than ten columns throws ArrayIndexOutOfBoundsException,
                        // caught below, which ends the loop while keeping the items already built.
                        String[] row = rows.get(i);
                        String date = row[0];
                        String time = row[1];
                        String timeZone = row[2];
                        String format = row[3];
                        String text = row[4];
                        String favorite = row[5];
                        String dateUtc = row[6];
                        String timeUtc = row[7];
                        String notes = row[8];
                        String details = row[9];
                        // Adding the row index to the current time gives each row its own
                        // timestamp and id within one import; rows 1 and 2 read at time T get T+1
                        // and T+2. The date columns in the file are not used.
                        long currentTimeMillis = i + System.currentTimeMillis();
                        Log.v("lol", "timeStamp : " + currentTimeMillis);
                        // valueOf needs the exact enum name that export wrote with
                        // String.valueOf(format), such as QR_CODE; any other text throws
                        // IllegalArgumentException.
                        BarcodeItem barcodeItem = new BarcodeItem(barcodeExporter.context, BarcodeFormat.valueOf(format), text, currentTimeMillis);
                        barcodeItem.notes = notes;
                        // Only the exact text "1" marks a favorite.
                        barcodeItem.favorite = favorite.equals("1");
                        barcodeItems.add(barcodeItem);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener gets the list even if parsing stopped early; it may be empty.
            exportCallback.onImported(barcodeItems);
            manager.listener = null;
        }
    }
}
