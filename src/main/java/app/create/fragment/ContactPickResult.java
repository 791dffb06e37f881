/*
 * Receives the contact chosen through ContactFragment's picker and copies its phone number into
 * that fragment's phone field.
 */
package app.create.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.activity.result.ActivityResultCallback;

public final class ContactPickResult implements ActivityResultCallback<Uri> {

    public final ContactFragment fragment;

    public ContactPickResult(ContactFragment contactFragment) {
        this.fragment = contactFragment;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        // The cursor is closed on leaving the try, also when reading it throws.
        try (Cursor cursorPhones = fragment.requireContext().getContentResolver().query(uri,
                    null,
                    null,
                    null,
                    null)) {
            // A null cursor, or any exception during the query or the reads, leaves the field as
            // it was, since both are passed over without effect.
            if (cursorPhones != null) {
                // Each row overwrites the field, so with several rows the last row's number
                // remains.
                while (cursorPhones.moveToNext()) {
                    String contactPhoneNumber = cursorPhones.getString(cursorPhones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    fragment.binding.phone.setText(contactPhoneNumber);
                }
            }
        } catch (Exception ignore) {
        }
    }
}
