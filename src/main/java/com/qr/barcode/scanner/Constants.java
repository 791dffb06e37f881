/*
 * Holds app-wide constants: integer codes for screens, export folder paths under external storage,
 * and string keys and identifiers, all fixed when the class is first loaded.
 */
package com.qr.barcode.scanner;

import android.os.Environment;

/*
    All the static constants that are used by classes of the application
 */
public abstract class Constants {

    /**
     * Throwing here also stops instances created through reflection, which the private modifier
     * alone does not prevent.
     */
    private Constants() {
        throw new AssertionError(NON_INSTANTIABLE_MESSAGE);
    }

    /**
     * Screen codes are distinct ints and none uses 1, so a new code must avoid the existing
     * values.
     */
    public static final int CAMERA_FRAGMENT = 0;
    public static final int FAVORITE_FRAGMENT = 2;
    public static final int HISTORY_FRAGMENT = 3;
    public static final int MY_QR_FRAGMENT = 4;
    public static final int CREATE_QR_FRAGMENT = 5;
    public static final int SETTING_FRAGMENT = 6;

    /**
     * The external storage root is read once, at class initialization, and the trailing slash lets
     * callers append a file name directly.
     */
    public static final String FAVORITE_EXPORT_FOLDER_PATH =
            Environment.getExternalStorageDirectory() + "/Download/QR_&_Barcode_Scanner/Favorite/";

    public static final String HISTORY_EXPORT_FOLDER_PATH =
            Environment.getExternalStorageDirectory() + "/Download/QR_&_Barcode_Scanner/History/";

    public static final String APP_NAME = "QR_&_Barcode_Scanner";
    public static final String NON_INSTANTIABLE_MESSAGE = "Class doesn't support being instantiated!";
    public static final String CODE_MODEL_JSON = "CODE_MODEL_JSON";

    public static final String BANNER_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String NATIVE_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

    public static final String PUBLISHER_ID = "Example+Publisher";

}
