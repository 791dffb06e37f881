/*
 * Opens the private SharedPreferences file named by the package name plus "_preferences" and keeps
 * it in a public field for callers.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    public SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences(
          context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // A null result makes the constructor throw RuntimeException instead of handing out an
        // unusable object.
        if (preferences == null) {
            throw new RuntimeException("SharedPreferences cannot be null");
        }
    }
}
