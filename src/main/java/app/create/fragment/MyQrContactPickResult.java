package app.create.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import b.a.e.b_2;

/**
 * Fills sixthInput (the phone field) from the picked contact URI. With several rows the final
 * number wins. Any exception is swallowed without feedback.
 */
public final class MyQrContactPickResult implements b_2<Uri> {

    public final MyQrFragment fragment;

    public MyQrContactPickResult(MyQrFragment myQrFragment) {
        this.fragment = myQrFragment;
    }

    @Override
    public final void a(Uri u) {
        try {
            Cursor cursorPhones = fragment.B0().getContentResolver().query(u,
                    null,
                    null,
                    null,
                    null);
            if (cursorPhones != null) {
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
