package app.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

public final class PickContactContract extends b.a.e.f.a_2 {
    @Override
    public Intent a(Context context, Object unused) {
        // Limiting the type to phone entries makes the picker return a phone-number row, not a
        // whole contact.
        return new Intent(Intent.ACTION_PICK)
                .setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
    }

    @Override
    public Object c(int resultCode, Intent intent) {
        // A cancelled pick and an empty result both give null.
        if (intent == null || resultCode != Activity.RESULT_OK) return null;
        return intent.getData();
    }
}
