/*
 * Clears a text field's error whenever its text changes. The field's layout is held as a plain
 * View and cast back to TextInputLayout on each change.
 */
package app.barcode.create;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Attached to each TextInputLayout of a create screen; clears the "required" error that
 * CreatePresenter sets on an empty input as soon as the user types in it.
 */
public final class InputTextWatcher implements TextWatcher {
    public final BaseCreateFragment fragment;
    /**
     * Must be a TextInputLayout, or the cast in onTextChanged throws ClassCastException.
     */
    public final View layout;

    public InputTextWatcher(BaseCreateFragment fragment, View layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Runs on every edit, so any change removes the error, even a deletion that empties the field;
     * setError(null) hides the message.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((TextInputLayout) layout).setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
