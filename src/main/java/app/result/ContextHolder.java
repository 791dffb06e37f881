/*
 * Wraps one Android Context in a public mutable field set at construction.
 */
package app.result;

import android.content.Context;

public class ContextHolder {
    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context context;
}
