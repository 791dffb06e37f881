/*
 * Reads the "MY_QR_ID" string from the app's package-named SharedPreferences and returns null when
 * it was never stored.
 */
package app.export;

import android.content.Context;

public class QrIdProvider {

    public Context context;

    public QrIdProvider(Context context) {
        this.context = context;
    }

    public String getQrId() {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString("MY_QR_ID", null);
    }
}
