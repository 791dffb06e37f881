/*
 * Robolectric tests that open the settings screen from the drawer and check that its changes are
 * stored and used. The first flips three checkboxes and starts the app again to read them back
 * from a new SettingFragment. The second types a domain into the search-country dialog, then shows
 * a history item as a result screen, taps its web search row and checks the URL of the view intent
 * started.
 */
package com.qr.barcode.scanner.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.history.model.BarcodeItem;
import app.ui.result.ResultFragment;

import com.google.zxing.BarcodeFormat;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;
import com.qrsk.qrscanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen stores each change, and a setting changes the job that reads it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * openRow returns currentFragment, so the cast fails if the setting row opens another screen.
     */
    private static SettingFragment openSettings(MainActivity activity) {
        return (SettingFragment) TestApp.openRow(activity, TestApp.ROW_SETTING);
    }

    /**
     * Depth-first search returning the first EditText met, or null when the tree has none; it
     * reaches the dialog's input without knowing its id.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theScreenShowsTheStoredValuesAndStoresAChangeForTheNextStart() {
        SettingFragment settings = openSettings(TestApp.start());
        // The values before any change: beep on, copy to clipboard and inverse scan off.
        assertTrue(settings.binding.checkboxBeep.isChecked());
        assertFalse(settings.binding.copyToClipboard.isChecked());
        assertFalse(settings.binding.inversScan.isChecked());

        settings.binding.checkboxBeep.performClick();
        settings.binding.copyToClipboard.performClick();
        settings.binding.inversScan.performClick();

        // A second start builds a new activity and fragment, so the boxes show the flipped states
        // only if the clicks were stored.
        SettingFragment again = openSettings(TestApp.start());
        assertFalse(again.binding.checkboxBeep.isChecked());
        assertTrue(again.binding.copyToClipboard.isChecked());
        assertTrue(again.binding.inversScan.isChecked());
    }

    @Test
    public void theSearchCountryChosenThereIsTheDomainOfTheWebSearch() {
        MainActivity activity = TestApp.start();
        SettingFragment settings = openSettings(activity);
        assertEquals("Search country: .com", settings.binding.title7.getText().toString());

        settings.binding.constraint7.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText(".de");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button queued, which updates the title.
        TestApp.idle();
        assertEquals("Search country: .de", settings.binding.title7.getText().toString());

        BarcodeItem item = new BarcodeItem(activity, BarcodeFormat.QR_CODE, "red shoes", 1L);
        activity.barcodeRepository.history.add(item);
        ResultFragment result = activity.codeScreenNavigator.showGeneratedCode(item);
        TestApp.idle();
        RecyclerView buttons = result.binding.recyclerView;
        // Clicks each row whose title is the search_in_internet string; a row that is not laid out
        // gives a null holder here.
        for (int i = 0; i < buttons.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = buttons.findViewHolderForAdapterPosition(i);
            if (activity.getString(R.string.search_in_internet)
                    .equals(((TextView) holder.itemView.findViewById(R.id.title)).getText().toString())) {
                holder.itemView.performClick();
            }
        }
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.google.de/search?q=red%20shoes", intent.getDataString());
    }
}
