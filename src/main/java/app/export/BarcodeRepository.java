/*
 * Keeps two ItemStorage lists, one for favorites and one for history, and keeps a BarcodeItem's
 * favorite flag the same in both. Every read goes through load(), so each call parses the stored
 * list again and nothing is cached here. toggleFavorite flips the flag, adds the item to favorites
 * or removes it, then writes the changed item back into history by id. findById looks in history
 * first and then in favorites.
 */
package app.export;

import android.text.TextUtils;

import app.history.model.BarcodeItem;

import java.util.ArrayList;

public class BarcodeRepository {

    public ItemStorage<BarcodeItem> favorites;
    public ItemStorage<BarcodeItem> history;

    public BarcodeRepository(ItemStorage<BarcodeItem> favorites, ItemStorage<BarcodeItem> history) {
        this.favorites = favorites;
        this.history = history;
    }

    public ArrayList<BarcodeItem> getFavorites() {
        return favorites.load();
    }

    public ArrayList<BarcodeItem> getHistory() {
        return history.load();
    }

    public void removeFromHistory(BarcodeItem barcodeItem) {
        history.removeById(barcodeItem.id);
    }

    public void toggleFavorite(BarcodeItem barcodeItem) {
        boolean fav = barcodeItem.favorite;
        barcodeItem.favorite = !fav;
        // fav holds the flag from before the flip, so an item that was a favorite is removed by id
        // and one that was not is appended.
        if (fav) {
            favorites.removeById(barcodeItem.id);
        } else {
            favorites.add(barcodeItem);
        }
        // update only replaces history entries with the same id, so an item that is not in history
        // leaves history unchanged.
        history.update(barcodeItem);
    }

    public boolean containsInFavorites(BarcodeItem barcodeItem) {
        boolean contains = false;
        // getFavorites() reloads and parses storage on each loop test and each get, so one call
        // reads the stored list several times.
        for (int i = 0; i < getFavorites().size(); i++) {
            if (TextUtils.equals(getFavorites().get(i).id,
              barcodeItem.id)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    public BarcodeItem findById(String id) {
        BarcodeItem barcodeItem = null;
        for (int i = 0; i < getHistory().size(); i++) {
            if (TextUtils.equals(getHistory().get(i).id, id)) {
                barcodeItem = getHistory().get(i);
                break;
            }
        }
        // Favorites are searched only when no history entry matched, and null is returned if
        // neither list has the id.
        if (barcodeItem == null) {
            for (int i = 0; i < getFavorites().size(); i++) {
                if (TextUtils.equals(getFavorites().get(i).id, id)) {
                    barcodeItem = getFavorites().get(i);
                    break;
                }
            }
        }
        return barcodeItem;
    }
}
