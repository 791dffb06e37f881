/*
 * Tests the camera-permission flow in MainActivity through Robolectric's record of permission
 * requests. TestApp.start gives a run where the camera is already granted. startWithoutPermission
 * builds the activity without granting it, so the app asks. answer plays the system's reply into
 * onRequestPermissionsResult and returns the alert dialog the app shows next. The dialog's
 * positive button must send a new request, and its negative button must finish the activity.
 */
package com.qr.barcode.scanner.ui.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;
import com.qrsk.qrscanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The camera permission: granted starts the camera; denied asks again or closes the app. */
@RunWith(RobolectricTestRunner.class)
public class CameraPermissionTest {

    /** The app started by a user who has not granted the camera yet. */
    private static MainActivity startWithoutPermission() {
        // Uses the same preferences file the app reads, named after the package. commit writes it
        // at once, so the value is stored before the activity is built on the next line.
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean("isAlreadyRating", true).commit();
        // Built directly rather than through TestApp.start, so the camera permission is never
        // granted and the app must request it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.idle();
        return activity;
    }

    /** Answers the system's permission request and returns the dialog shown then, if any. */
    private static AlertDialog answer(MainActivity activity, int grant) {
        // The request the activity made last; it must be for the camera permission alone.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        if (grant == PackageManager.PERMISSION_GRANTED) {
            // A grant is also recorded on the application, because the shadow's permission check
            // does not follow the reply passed in below.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant});
        TestApp.idle();
        // Returns the newest alert dialog, or null if none has been shown.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void grantedStartsTheCameraWithoutAsking() {
        MainActivity activity = TestApp.start();

        assertNotNull(activity.codeScreenNavigator.cameraFragment.camera);
        // With the permission already granted, the activity must never call the request API.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void deniedShowsTheDialogWhoseOkAsksAgain() {
        MainActivity activity = startWithoutPermission();
        CameraFragment camera = activity.codeScreenNavigator.cameraFragment;
        // Without the permission no camera is bound, so the field is still null.
        assertNull(camera.camera);

        // The first request is kept so the test can tell whether a new one was made after the
        // dialog.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        AlertDialog dialog = answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(activity.getString(R.string.you_need_to_give_perm_to_camera), shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        // A different request object shows the dialog's OK button asked again rather than leaving
        // the first request in place.
        assertNotSame(asked, shadowOf(activity).getLastRequestedPermission());

        answer(activity, PackageManager.PERMISSION_GRANTED);
        // Granting on the second request binds the camera in the same fragment instance.
        assertNotNull(camera.camera);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deniedThenCancelClosesTheApp() {
        MainActivity activity = startWithoutPermission();

        // Cancel on the denial dialog must finish the activity; idling lets any posted work run
        // before the check.
        answer(activity, PackageManager.PERMISSION_DENIED).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestApp.idle();
        assertTrue(activity.isFinishing());
    }
}
