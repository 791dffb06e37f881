/*
 * Writes a compound button's new checked state as a boolean under one fixed preference key, so
 * each toggle replaces the stored value.
 */
package com.qr.barcode.scanner.ui.setting;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * Stores a check box's state under its preference key.
 */
public class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SharedPreferences preferences;
    public final String key;

    public SettingCheckedListener(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the UI thread is not blocked.
        preferences.edit().putBoolean(key, isChecked).apply();
    }
}
