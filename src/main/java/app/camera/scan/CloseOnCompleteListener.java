package app.camera.scan;

import b.e.b.p1;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

/**
 * Completion listener that closes imageProxy whatever the detection outcome.
 */
public final class CloseOnCompleteListener implements c.c.b.d.n.c_2 {

    public final p1 imageProxy;

    public CloseOnCompleteListener(p1 imageProxy) {
        this.imageProxy = imageProxy;
    }

    @Override
    public final void c() {
        p1 imageProxy = this.imageProxy;
        String tag = CameraFragment.TAG;
        imageProxy.close();
    }
}
