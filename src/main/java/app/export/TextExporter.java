/*
 * Builds a plain-text export in which each item's details are followed by a blank line. A
 * TextWriter writes it, and the file name and path come from the RepositoryData.
 */
package app.export;

import app.history.export.HistoryExporter;
import app.history.export.TextWriter;
import app.history.model.BarcodeItem;

import java.util.ArrayList;

public class TextExporter extends BaseExporter<Object, HistoryExporter> {
    public Boolean useItemName;

    /**
     * Notes plus an underscore go in as the name part only when useItemName is true and there is
     * exactly one item. For example, notes Shop gives Shop_. A null useItemName counts as false.
     */
    public String buildFileName(ArrayList<BarcodeItem> data, RepositoryData naming) {
        return naming.buildFileName(null, useItemName != null
                        && useItemName && data.size() == 1 ?
                        data.get(0).notes + "_" : null,
                null);
    }

    @Override
    public String buildFileName(Object data, RepositoryData naming) {
        return buildFileName((ArrayList<BarcodeItem>) data, naming);
    }

    @Override
    public Object buildData(Object data) {
        ArrayList<BarcodeItem> items = (ArrayList<BarcodeItem>) data;
        StringBuilder sb = new StringBuilder();
        for (BarcodeItem result : items) {
            sb.append(result.details).append("\n\n");
        }
        return sb.toString();
    }
    @Override
    public HistoryExporter createExporter() {
        return new TextWriter();
    }

    @Override
    public String buildPath(Object items, RepositoryData naming) {
        return naming.buildPath(buildFileName((ArrayList<BarcodeItem>) items, naming));
    }
}
