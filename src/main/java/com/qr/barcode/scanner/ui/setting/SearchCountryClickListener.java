/*
 * Opens a dialog with a one-line box that holds the current search domain ending. OK stores the
 * trimmed text under the key string from the fragment's settings and shows the new value; Cancel
 * changes nothing.
 */
package com.qr.barcode.scanner.ui.setting;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.qrsk.qrscanner.R;

/**
 * Asks for the domain ending of the web search (".com", ".de", ".co.uk"...) and stores it.
 */
public class SearchCountryClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public SearchCountryClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A new box on each click, so text typed in an earlier dialog is not kept.
        EditText input = new EditText(fragment.requireContext());
        input.setSingleLine();
        input.setText(fragment.getSearchCountry());
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.search_country_title)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // apply writes to disk in the background but updates the in-memory value at
                    // once, so showSearchCountry right after already sees the new ending. Text of
                    // only spaces is stored as the empty string.
                    fragment.settings.preferences.preferences.edit()
                            .putString(fragment.settings.resources.getStringResource(R.string.key_search_country),
                                    input.getText().toString().trim())
                            .apply();
                    fragment.showSearchCountry();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
