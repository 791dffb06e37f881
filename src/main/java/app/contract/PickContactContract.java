/*
 * Launches the system picker for phone-number entries and returns the picked entry's URI, or null
 * when the pick gives no usable result.
 */
package app.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.activity.result.contract.ActivityResultContract;

public final class PickContactContract extends ActivityResultContract<Void, Uri> {
    @Override
    public Intent createIntent(Context context, Void unused) {
        return new Intent(Intent.ACTION_PICK)
                .setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // A cancelled pick and a missing result intent both give null, so callers need only one
        // check.
        if (intent == null || resultCode != Activity.RESULT_OK) return null;
        return intent.getData();
    }
}
