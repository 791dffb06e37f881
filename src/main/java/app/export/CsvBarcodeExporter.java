/*
 * Turns a list of BarcodeItems into CSV rows, a header plus one row per item, and names the file
 * from the repository data. BaseExporter.export then hands the rows to CsvExporter.
 */
package app.export;

import android.content.Context;

import app.history.export.CsvExporter;
import app.history.model.BarcodeItem;
import app.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class CsvBarcodeExporter extends BaseExporter<ArrayList<BarcodeItem>, CsvExporter> {

    /**
     * When true and exactly one item is exported, that item's notes plus "_" replace the
     * repository's file prefix; null counts as false.
     */
    public Boolean singleSelection;
    public Context context;

    public CsvBarcodeExporter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public CsvExporter createExporter() {
        return new CsvExporter();
    }

    @Override
    public String buildFileName(ArrayList<BarcodeItem> data, RepositoryData repositoryData) {
        String name = null;
        if (singleSelection != null && singleSelection) {
            if (data.size() == 1) {
                name = data.get(0).notes + "_";
            }
        }
        return repositoryData.buildFileName(null, name, null);
    }

    @Override
    public String buildPath(ArrayList<BarcodeItem> data, RepositoryData repositoryData) {
        // buildFileName runs again here, so the timestamp in the path is read from the clock anew.
        return repositoryData.buildPath(buildFileName(data, repositoryData));
    }

    @Override
    public Object buildData(ArrayList<BarcodeItem> items) {
        ArrayList<String[]> data = new ArrayList<String[]>();
        // Ten columns. CsvImportCallback reads rows back by these positions, so changing the order
        // breaks import.
        data.add(new String[]{"date", "time", "Часовой пояс", "format", "text", "favorite", "date_utc", "time_utc", "notes", "details"});
        // These two formatters are set to UTC, while the local columns come from TimeUtils with
        // the same patterns, so each row shows one moment twice.
        SimpleDateFormat utcDate = new SimpleDateFormat("MM-dd-yyyy");
        SimpleDateFormat utcTime = new SimpleDateFormat("HH:mm:ss");
        utcDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (int i = 0; i < items.size(); i++) {
            BarcodeItem currentItem = items.get(i);
            String currentData = TimeUtils.formatDateWithPattern(currentItem.timestamp, "MM-dd-yyyy");
            String currentTime = TimeUtils.formatDateWithPattern(currentItem.timestamp, "HH:mm:ss");
            // The local date and time come with the device's time zone and the same moment in UTC;
            // details is written empty.
            data.add(new String[]{currentData, currentTime, TimeZone.getDefault().getID(), String.valueOf(currentItem.format), currentItem.text, currentItem.favorite ? "1" : "0",
                    utcDate.format(new Date(currentItem.timestamp)), utcTime.format(new Date(currentItem.timestamp)), currentItem.notes, ""});
        }
        return data;
    }
}
