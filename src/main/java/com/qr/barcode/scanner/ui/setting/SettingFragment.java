/*
 * Builds the settings screen. onCreateView must run first, because it sets binding and settings,
 * which bindCheckBox, getSearchCountry and showSearchCountry all read. Each check box takes its
 * stored boolean from the settings store's shared preferences and writes its own key back on every
 * toggle. The last row's title shows the stored search domain. onViewCreated then sets the
 * activity's toolbar title and the selected sidebar item.
 */
package com.qr.barcode.scanner.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.export.SettingsStore;
import app.ui.binding.SettingsBinding;

import com.qr.barcode.scanner.Constants;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qrsk.qrscanner.R;

/**
 * Shows each setting with its stored value and stores a change at once, in the preferences that
 * AppPreferences opens.
 */
public class SettingFragment extends BaseFragment {
    public SettingsBinding binding;
    public SettingsStore settings;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        // A host that is not a MainActivity makes this cast throw ClassCastException.
        settings = ((MainActivity) requireActivity()).settingsStore;

        // bindCheckBox sets each box's value before attaching its listener, so loading the initial
        // state does not write it back to preferences.
        bindCheckBox(binding.checkboxBeep, R.string.key_beep, R.bool.default_beep);
        bindCheckBox(binding.copyToClipboard, R.string.key_copy_to_clipboard, R.bool.default_copy_to_clipboard);
        bindCheckBox(binding.useAutoFocus, R.string.key_auto_focus, R.bool.default_auto_focus);
        bindCheckBox(binding.touchFocus, R.string.key_touch_focus, R.bool.default_touch_focus);
        bindCheckBox(binding.automaticallyOpenWeblinks, R.string.key_auto_open_weblinks, R.bool.default_automatically_open_weblinks);
        bindCheckBox(binding.inversScan, R.string.key_invers_scan, R.bool.default_invers_scan);

        // The last row has no check box: it picks the Google domain of the web search.
        binding.constraint7.setOnClickListener(new SearchCountryClickListener(this));
        // Fills the row title once on creation. The click listener above is given this fragment.
        showSearchCountry();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainActivity activity = (MainActivity) requireActivity();
        activity.setToolbarTitle(getString(R.string.setting));
        activity.sidebarAdapter.selectItem(Constants.SETTING_FRAGMENT);
    }

    /**
     * Shows the stored value, or the default when none is stored, and stores each change.
     */
    public void bindCheckBox(CheckBox checkBox, int keyRes, int defaultRes) {
        // The key and its default both come from resources, so the key written by
        // SettingCheckedListener is the same string read here.
        String key = settings.resources.getStringResource(keyRes);
        // The resource default applies only while the key has never been stored. Once a value is
        // stored, it wins even if the default resource changes.
        checkBox.setChecked(settings.preferences.preferences.getBoolean(key, settings.resources.getBooleanResource(defaultRes)));
        checkBox.setOnCheckedChangeListener(new SettingCheckedListener(settings.preferences.preferences, key));
    }

    /**
     * Returns the stored domain string as written, for example ".de", or the R.string.com resource
     * string when nothing is stored.
     */
    public String getSearchCountry() {
        return settings.preferences.preferences.getString(
                settings.resources.getStringResource(R.string.key_search_country),
                settings.resources.getStringResource(R.string.com));
    }

    public void showSearchCountry() {
        // The domain is formatted into the search_country string, so the title matches the stored
        // value at the moment this runs.
        binding.title7.setText(getString(R.string.search_country, getSearchCountry()));
    }
}
