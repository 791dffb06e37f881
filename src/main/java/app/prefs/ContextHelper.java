/*
 * Keeps a context's Resources and reads boolean and string resources by id; an unknown id makes
 * Resources throw NotFoundException.
 */
package app.prefs;

import android.content.Context;
import android.content.res.Resources;

public class ContextHelper {
    public Resources resources;

    public ContextHelper(Context context) {
        this.resources = context.getResources();
    }

    /**
     * The primitive result is boxed into a Boolean for the caller.
     */
    public Boolean getBooleanResource(int id) {
        return resources.getBoolean(id);
    }

    public String getStringResource(int id) {
        return resources.getString(id);
    }
}
