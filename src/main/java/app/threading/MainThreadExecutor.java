package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Used to run code on the main thread
public class MainThreadExecutor implements Executor {

    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        // Always posts to the main looper, so a command runs later, never inline, even when called
        // from the main thread.
        handler.post(command);
    }
}
