/*
 * Receives the contact chosen through MyQrFragment's picker and puts its phone number into
 * sixthInput, the phone field of that form.
 */
package app.create.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.activity.result.ActivityResultCallback;

public final class MyQrContactPickResult implements ActivityResultCallback<Uri> {

    public final MyQrFragment fragment;

    public MyQrContactPickResult(MyQrFragment myQrFragment) {
        this.fragment = myQrFragment;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        // Any exception from the query, the reads or the closing is caught and ignored, leaving
        // the field as last set.
        try {
            Cursor cursorPhones = fragment.requireContext().getContentResolver().query(uri,
                    null,
                    null,
                    null,
                    null);
            if (cursorPhones != null) {
                // Each row overwrites sixthInput, so the last row's number is kept; zero rows
                // leave it unchanged.
                while (cursorPhones.moveToNext()) {
                    String contactPhoneNumber = cursorPhones.getString(cursorPhones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    fragment.binding.sixthInput.setText(contactPhoneNumber);
                }
                cursorPhones.close();
            }
            cursorPhones.close();
        } catch (Exception ignore) {
        }
    }
}
