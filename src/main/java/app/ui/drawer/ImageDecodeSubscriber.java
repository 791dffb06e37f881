package app.ui.drawer;

import android.content.Context;
import android.graphics.Bitmap;

import app.camera.scan.DetectionErrorLogger;
import app.camera.scan.ScanBatchListener;
import app.screen.CodeScreenNavigator;

import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qr.barcode.scanner.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ImageDecodeSubscriber extends d.a.a.e.a_2 {

  public final MainActivity activity;

  public ImageDecodeSubscriber(final MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Detection runs asynchronously: ScanBatchListener receives results and DetectionErrorLogger
   * receives failures on the same executor.
   */
  @Override
  public void a(final Object o) {
    final Bitmap bmp = (Bitmap) o;
    final Context baseContext = activity.getBaseContext();
    final CodeScreenNavigator navigator = activity.navigator;
    final String cameraTag = CameraFragment.TAG;
    final ArrayList results = new ArrayList<>();
    final ArrayList extraResults = new ArrayList<>();
    final c.c.d.u.b.c.c_2 options = new c.c.d.u.b.c.c_2(0, null);
    final c.c.d.u.b.c.b_2 scanner = c.c.d.u.b.a_2.a().b(options);
    final c.c.d.u.b.e.a_2 image = new c.c.d.u.b.e.a_2(bmp);
    final c.c.b.d.n.i_2<List<c.c.d.u.b.c.a_2>> task = scanner.a(image);
    final ScanBatchListener batchListener = new ScanBatchListener(
            baseContext, results, extraResults, navigator, image);
    final Executor executor = c.c.b.d.n.k.a;

    task.b(executor, batchListener);
    task.c(executor, DetectionErrorLogger.INSTANCE);

    // Disposal happens right after the detection task starts, not after it completes.
    d.a.a.d.a.a_2.dispose(c_5);
  }

  /**
   * An error only disposes; nothing is shown to the user from here.
   */
  @Override
  public void c(final Throwable t) {
    d.a.a.d.a.a_2.dispose(c_5);
  }
}
