package app.camera.scan;

import android.app.Activity;
import android.content.Context;

import app.ui.rating.RatingDialogFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qr.barcode.scanner.ui.main.MainActivity;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Completion listener for the review-info request. When task.isSuccessful() is false (no Play
 * Store) the app's own rating page is shown instead, and isAlreadyRating is not written.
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
            ReviewManager reviewManager = CameraFragment.reviewManager;
            Activity activity = CameraFragment.activity;

            Objects.requireNonNull(reviewManager);
            // Starts the Play Core dialog activity using the static CameraFragment.activity, and
            // passes that window's system UI visibility flags along.
            Task<Void> flowTask = reviewManager.launchReviewFlow(activity, reviewInfo);

            // RatingCompleteListener runs on the given executor once that task completes.
            RatingCompleteListener rateAppCompleteListener = new RatingCompleteListener(context);
            Objects.requireNonNull(flowTask);
            Executor executor = TaskExecutors.MAIN_THREAD;
            flowTask.addOnCompleteListener(executor, rateAppCompleteListener);
        } else {
            // The rating page gets a back-stack entry, which its dismissDialog pops.
            RatingDialogFragment fragment = new RatingDialogFragment();
            ((MainActivity) CameraFragment.activity).codeScreenNavigator.showFragment(fragment, true);
        }
    }
}
