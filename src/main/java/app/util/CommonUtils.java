/*
 * Static helpers for views: inflating a layout, joining two strings and hiding the soft keyboard.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

public class CommonUtils {

    /**
     * Inflates the layout with the inflater of the parent's context.
     */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // The parent supplies only the context. The layout is attached to root only when
        // attachToRoot is true, and root may differ from parent.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static String concat(String first, String second) {
        // String concatenation turns a null argument into the text null, so concat(null, "a")
        // gives "nulla".
        return first + second;
    }

    /**
     * Hides the soft keyboard from the window of the activity's focused view, if there is one.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
