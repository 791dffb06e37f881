// Stand-in for CameraX's androidx.camera.core.ImageAnalysis (a device, not served here): frames come from the image file named by the system property qrscanner.camera.image.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * While bound to a started lifecycle with an analyzer set, hands the analyzer one frame at a time
 * on its executor: the next frame is decoded from the file a short pause after the previous one
 * is closed (KEEP_ONLY_LATEST). Without the property, or when the file can't be decoded, no frame
 * comes.
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final String IMAGE_PROPERTY = "qrscanner.camera.image";
    private static final long FRAME_PAUSE_MILLIS = 100;
    private static final ScheduledExecutorService FRAMES = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "camera-frames");
        thread.setDaemon(true);
        return thread;
    });

    private Executor executor;
    private Analyzer analyzer;
    private LifecycleOwner owner;
    /** A frame is scheduled or with the analyzer. */
    private boolean framePending;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            nextFrame();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onUnbind();
        }
    };

    ImageAnalysis() {
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        nextFrame();
    }

    public synchronized void clearAnalyzer() {
        analyzer = null;
    }

    @Override
    public void onBind(LifecycleOwner owner) {
        synchronized (this) {
            this.owner = owner;
        }
        // Adding the observer replays ON_START when the owner is already started.
        owner.getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    public void onUnbind() {
        LifecycleOwner old;
        synchronized (this) {
            old = owner;
            owner = null;
        }
        if (old != null) {
            old.getLifecycle().removeObserver(lifecycleObserver);
        }
    }

    private synchronized boolean running() {
        return owner != null && analyzer != null
                && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private synchronized void nextFrame() {
        if (framePending || !running() || System.getProperty(IMAGE_PROPERTY) == null) {
            return;
        }
        framePending = true;
        // The 100 ms pause after each close caps delivery near ten frames a second; CameraX's rate
        // follows the camera.
        FRAMES.schedule(this::deliverFrame, FRAME_PAUSE_MILLIS, TimeUnit.MILLISECONDS);
    }

    private void deliverFrame() {
        String path = System.getProperty(IMAGE_PROPERTY);
        Bitmap bitmap = running() && path != null ? BitmapFactory.decodeFile(path) : null;
        Executor executor;
        Analyzer analyzer;
        synchronized (this) {
            // A file that fails to decode ends delivery until the next ON_START or setAnalyzer,
            // where CameraX keeps sending frames.
            if (bitmap == null || !running()) {
                framePending = false;
                return;
            }
            executor = this.executor;
            analyzer = this.analyzer;
        }
        ImageProxy frame = new FileFrame(bitmap);
        executor.execute(() -> analyzer.analyze(frame));
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        /**
         * The strategy is ignored here; frames always come one at a time.
         */
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }

    /** A frame decoded from the file; it is upright, so its rotation is 0. */
    private final class FileFrame implements ImageProxy, ImageInfo {
        private final Bitmap bitmap;
        private boolean closed;

        FileFrame(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void close() {
            synchronized (ImageAnalysis.this) {
                if (closed) {
                    return;
                }
                closed = true;
                framePending = false;
                nextFrame();
            }
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public Bitmap toBitmap() {
            return bitmap;
        }
    }
}
