/*
 * Export folders for history and favourites under the external storage Download folder, built once
 * at class load, each ending in a slash.
 */
package app.storage;

import android.os.Environment;

/**
 * Автономно хранятся пути по которым находятся данные.
 */
public abstract class AppPaths {
    public static final String HISTORY_DIR
            = Environment.getExternalStorageDirectory() + "/Download/QR_&_Barcode_Scanner/History/";
    public static final String FAVORITE_DIR
            = Environment.getExternalStorageDirectory() + "/Download/QR_&_Barcode_Scanner/Favorite/";
}
