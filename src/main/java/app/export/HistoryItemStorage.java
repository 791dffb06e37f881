/*
 * History storage that supplies the Gson type ArrayList<BarcodeItem>, which ItemStorage.load needs
 * to rebuild the stored list.
 */
package app.export;

import android.content.Context;

import app.history.model.BarcodeItem;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HistoryItemStorage extends ItemStorage<BarcodeItem> {
    public HistoryItemStorage(Context context, String catalogName) {
        super(context, catalogName);
    }

    @Override
    public Type getType() {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, which a plain
        // class literal would lose.
        return new TypeToken<ArrayList<BarcodeItem>>() {
        }.getType();
    }
}
