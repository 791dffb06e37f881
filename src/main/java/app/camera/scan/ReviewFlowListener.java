package app.camera.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.qr.barcode.scanner.ui.camera.CameraFragment;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Completion listener for the review-info request. When task.e() is false nothing happens and
 * isAlreadyRating is not written.
 */
public final class ReviewFlowListener implements c.c.b.g.a.g.a_2 {

    public final Context context;

    public ReviewFlowListener(Context context) {
        this.context = context;
    }

    @Override
    public final void a(c.c.b.g.a.g.r task) {
        Context context = this.context;
        if (task.e()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.d();
            c.c.b.g.a.e.c_2 getReviewDialogLauncher = CameraFragment.reviewManager;
            Activity activity = CameraFragment.activity;

            Objects.requireNonNull(getReviewDialogLauncher);
            // Starts the Play Core dialog activity using the static CameraFragment.activity, and
            // passes that window's system UI visibility flags along.
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            c.c.b.g.a.g.n completionSource = new c.c.b.g.a.g.n<>();
            intent.putExtra("result_receiver", new c.c.b.g.a.e.b_2(getReviewDialogLauncher.b, completionSource));
            activity.startActivity(intent);

            // flowTask comes from the completionSource handed to the result receiver above.
            // RatingCompleteListener runs on the given executor once that task completes.
            c.c.b.g.a.g.r flowTask = completionSource.a;
            RatingCompleteListener rateAppCompleteListener = new RatingCompleteListener(context);
            Objects.requireNonNull(flowTask);
            Executor executor = c.c.b.g.a.g.e_2.a;
            flowTask.b.a(new c.c.b.g.a.g.g_2<>(executor, rateAppCompleteListener));
            flowTask.c();
        }
    }
}
