/*
 * Starts MainActivity through TestApp.start(false) and waits for the app's own
 * RatingDialogFragment to become the navigator's current screen. The tests check that only five
 * stars followed by OK starts the store listing. Every other control closes the page without
 * starting anything and leaves the camera current. The last test checks that a completed Play
 * rating flow stores the isAlreadyRating flag, so the next start goes straight to the camera.
 */
package app.ui.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.camera.scan.ReviewFlowListener;

import com.google.android.play.core.review.testing.FakeReviewManager;
import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

/** The rating page an unrated user gets at start when the Play review can't run, and the review. */
@RunWith(RobolectricTestRunner.class)
public class RatingPageTest {

    /** Starts unrated; without the Play Store the app's own rating page comes over the camera. */
    private static RatingDialogFragment startUnrated(MainActivity[] started) throws Exception {
        // The activity leaves through the one-slot array, because the method also returns the
        // page.
        MainActivity activity = TestApp.start(false);
        started[0] = activity;
        // waitFor's boolean result is asserted, so a page that never appears fails here rather
        // than at the cast below.
        assertTrue(TestApp.waitFor(() -> activity.codeScreenNavigator.currentFragment instanceof RatingDialogFragment));
        // Like the camera page: no action bar.
        assertFalse(activity.getSupportActionBar().isShowing());
        return (RatingDialogFragment) activity.codeScreenNavigator.currentFragment;
    }

    @Test
    public void fiveStarsOpenTheStorePage() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        RatingDialogFragment page = startUnrated(activity);
        page.binding.ratingBar.setRating(5);
        page.binding.buttonOk.performClick();
        TestApp.idle();
        // getNextStartedActivity removes and returns the latest started intent. Here that is a
        // view intent for the app's store listing.
        Intent store = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.qrsk.qrscanner", store.getDataString());
        // After the store opens, the rating page is gone and the camera is current again.
        assertTrue(activity[0].codeScreenNavigator.currentFragment instanceof CameraFragment);
    }

    @Test
    public void fewerStarsBackAndATapOnTheTopCloseThePage() throws Exception {
        Function<RatingDialogFragment, View> fewerStars = page -> {
            page.binding.ratingBar.setRating(4);
            return page.binding.buttonOk;
        };
        Function<RatingDialogFragment, View> back = page -> page.binding.buttonBack;
        Function<RatingDialogFragment, View> top = page -> page.binding.topLayout;
        // Each control gets a fresh start, so a page closed in one round cannot affect the next.
        for (Function<RatingDialogFragment, View> control : java.util.List.of(fewerStars, back, top)) {
            MainActivity[] activity = new MainActivity[1];
            RatingDialogFragment page = startUnrated(activity);
            control.apply(page).performClick();
            TestApp.idle();
            // A null intent shows that none of these three controls started anything, the store
            // included.
            assertNull(shadowOf(activity[0]).getNextStartedActivity());
            // isAdded false shows the page was removed from the activity, not left behind the
            // camera.
            assertFalse(page.isAdded());
            assertTrue(activity[0].codeScreenNavigator.currentFragment instanceof CameraFragment);
        }
    }

    @Test
    public void aCompletedReviewMarksTheUserAsRatedAndIsNotAskedAgain() throws Exception {
        MainActivity activity = TestApp.start(false);
        // With the Play Store the review flow runs and completes (the library's own fake store).
        CameraFragment.reviewManager = new FakeReviewManager(activity);
        // Replacing the static reviewManager affects every CameraFragment afterwards. The flag
        // checked below is read from the preferences named after the package, through this
        // activity.
        CameraFragment.reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(activity));
        TestApp.idle();
        assertTrue(activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("isAlreadyRating", false));

        // The next start reads the flag and does not ask.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Once idle, the new activity must rest on the camera, which shows the stored flag was
        // read and no rating page was queued.
        TestApp.idle();
        assertTrue(next.codeScreenNavigator.currentFragment instanceof CameraFragment);
    }
}
