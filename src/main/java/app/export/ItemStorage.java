/*
 * Stores a whole list as one JSON string in the app's package-named SharedPreferences, under
 * "local_catalog : " plus the key. Each change loads the full list, edits it and saves it back,
 * and apply() writes in the background.
 */
package app.export;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.history.model.BarcodeItem;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ItemStorage<T extends BarcodeItem> {

    /**
     * Throwing null raises NullPointerException, so every subclass must override this or load
     * fails.
     */
    public Type getType() {
        throw null;
    }

    public final Context context;
    public final String key;

    public ItemStorage(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public ArrayList<T> load() {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

        // A missing entry yields an empty string, which Gson parses to null; the check below turns
        // that into an empty list.
        String object = pref.getString("local_catalog : " + key, "");

        Type type = getType();
        ArrayList<T> items = (ArrayList<T>) (new Gson()).fromJson(object, type);
        if (items == null) {
            items = new ArrayList<>();
        }

        return items;
    }

    public void removeById(String id) {
        ArrayList<T> items = this.load();

        for (int i = 0; i < items.size(); i++) {
            // Ids match ignoring case here, and every match is removed; i-- revisits the index
            // that the shift filled.
            if (items.get(i).id.equalsIgnoreCase(id)) {
                items.remove(i);
                i--;
            }
        }
        save(items);
    }

    public void add(T barcodeItem) {
        ArrayList<T> items = this.load();
        items.add(barcodeItem);
        save(items);

    }

    public void update(T barcodeItem) {
        ArrayList<T> items = this.load();
        for (int i = 0; i < items.size(); i++) {
            // Every entry with an equal id is replaced; when none matches nothing is added.
            if (TextUtils.equals(items.get(i).id, barcodeItem.id)) {
                items.set(i, barcodeItem);
            }
        }
        save(items);
    }

    public void save(ArrayList<T> items) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String json = new Gson().toJson(items);
        pref.edit().putString("local_catalog : " + key, json).apply();
    }

}
