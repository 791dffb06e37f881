/*
 * Records that the in-app review flow has run by setting isAlreadyRating to true in the private
 * preferences file named after the app's package. It writes on completion whatever the task's
 * outcome, and apply() saves the change in the background.
 */
package app.camera.scan;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RatingCompleteListener implements OnCompleteListener<Void> {

    public final Context context;

    public RatingCompleteListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onComplete(Task<Void> task) {

        Context context = this.context;
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("isAlreadyRating", true).apply();
    }
}
