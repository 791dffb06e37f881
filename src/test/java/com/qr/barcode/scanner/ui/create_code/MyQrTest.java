/*
 * My QR remembers the saved item's id in the package-named shared preferences under "MY_QR_ID".
 * The drawer row and the tile both open the created-code screen for that id, or the form when no
 * stored item matches. Each test starts its own activity. The first registers the one-row contacts
 * provider before starting, then fills the name and picks a phone through the contact action.
 */
package com.qr.barcode.scanner.ui.create_code;

import static com.qr.barcode.scanner.ui.create_code.CreateKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import app.create.fragment.MyQrFragment;
import app.result.view.CreateResultFragment;

import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;
import com.qrsk.qrscanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** My QR: the drawer row and the tile open its form until one is saved, then its created-code screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyQrTest {

    @Test
    public void formUntilSavedThenItsCodeFromTheRowAndTheTile() throws Exception {
        Robolectric.setupContentProvider(CreateQrTest.PhoneRows.class, ContactsContract.AUTHORITY);
        MainActivity activity = TestApp.start();
        MyQrFragment form = (MyQrFragment) TestApp.openRow(activity, TestApp.ROW_MY_QR);
        // The form's toolbar title is the create string.
        assertEquals(activity.getString(R.string.create), activity.getSupportActionBar().getTitle());
        form.binding.thirdInput.setText("Me");
        action(activity, R.id.action_contact);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7")));
        TestApp.idle();
        // PhoneRows answers the pick, so the picked number lands in the sixth input.
        assertEquals("+1 555 0100", form.binding.sixthInput.getText().toString());
        action(activity, R.id.action_check);

        String id = last(activity).id;
        // Only the name and the phone are filled, so every other MECARD field is empty.
        assertEquals("MECARD:\nN:Me;\nORG:;\nADR:;\nTEL:+1 555 0100;\nEMAIL:;\nNOTE:;\n;", last(activity).text);
        // The save stores the new item's id for later opens.
        assertEquals(id, activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getString("MY_QR_ID", null));
        assertEquals(id, result(activity).presenter.model.id);
        assertEquals(last(activity).text, decode(result(activity)).getText());

        // The row and the tile both show the same item, and opening them adds no history entry.
        assertEquals(id, ((CreateResultFragment) TestApp.openRow(activity, TestApp.ROW_MY_QR)).presenter.model.id);
        assertEquals(id, ((CreateResultFragment) tapTile(activity, MY_QR)).presenter.model.id);
        assertEquals(1, history(activity).size());
    }

    @Test
    public void theTileOpensTheFormWhenTheSavedItemIsGone() {
        MainActivity activity = TestApp.start();
        // commit writes synchronously, so the tile sees the id at once. No stored item has the id
        // "deleted".
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("MY_QR_ID", "deleted").commit();
        assertTrue(tapTile(activity, MY_QR) instanceof MyQrFragment);
    }
}
