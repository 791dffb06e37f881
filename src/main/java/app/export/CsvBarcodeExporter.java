package app.export;

import android.content.Context;

import app.history.export.CsvExporter;
import app.history.model.BarcodeItem;
import app.util.TimeUtils;

import java.util.ArrayList;

public class CsvBarcodeExporter extends BaseExporter<ArrayList<BarcodeItem>, CsvExporter> {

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
        return repositoryData.buildPath(buildFileName(data, repositoryData));
    }

    @Override
    public Object buildData(ArrayList<BarcodeItem> items) {
        ArrayList<String[]> data = new ArrayList<String[]>();
        // The importer reads this header and these ten columns by position, so their order must
        // stay the same.
        data.add(new String[]{"date", "time", "Часовой пояс", "format", "text", "favorite", "date_utc", "time_utc", "notes", "details"});
        for (int i = 0; i < items.size(); i++) {
            BarcodeItem currentItem = items.get(i);
            String currentData = TimeUtils.formatDateWithPattern(currentItem.timestamp, "MM-dd-yyyy");
            String currentTime = TimeUtils.formatDateWithPattern(currentItem.timestamp, "HH:mm:ss");
            // The local date and time also fill the UTC columns, and details is written empty.
            data.add(new String[]{currentData, currentTime, "Москва", String.valueOf(currentItem.format), currentItem.text, currentItem.favorite ? "1" : "0", currentData, currentTime, currentItem.notes, ""});
        }
        return data;
    }
}
