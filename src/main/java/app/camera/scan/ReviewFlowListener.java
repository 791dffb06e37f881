package app.camera.scan;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.qr.barcode.scanner.ui.camera.CameraFragment;

import java.util.Objects;

/**
 * Completion listener for the review-info request. When task.isSuccessful() is false nothing
 * happens and isAlreadyRating is not written.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {

    public final Context context;

    public ReviewFlowListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        Context context = this.context;
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            ReviewManager getReviewDialogLauncher = CameraFragment.reviewManager;
            Activity activity = CameraFragment.activity;

            Objects.requireNonNull(getReviewDialogLauncher);
            // Starts the Play review flow over the static CameraFragment.activity.
            // RatingCompleteListener runs on the main thread once that flow completes.
            RatingCompleteListener rateAppCompleteListener = new RatingCompleteListener(context);
            getReviewDialogLauncher.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(rateAppCompleteListener);
        }
    }
}
