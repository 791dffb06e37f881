/*
 * Holds an AppPreferences and a ContextHelper together so callers can pass both as one object.
 */
package app.export;

import app.prefs.AppPreferences;
import app.prefs.ContextHelper;

public class SettingsStore {
    public AppPreferences preferences;
    public ContextHelper resources;

    public SettingsStore(AppPreferences preferences, ContextHelper resources) {
        this.preferences = preferences;
        this.resources = resources;
    }
}
