/*
 * Forwards drawer state events to the camera page. When the fragment currently shown by the
 * activity's navigator is the camera fragment, a MOTION event tells it the drawer is moving and a
 * CLOSED event tells it the drawer has closed. Any other state, such as OPEN, and any other page
 * are ignored.
 */
package app.ui.drawer;

import androidx.fragment.app.Fragment;

import app.ui.sheet.SheetStateHolder;

import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qr.barcode.scanner.ui.main.MainActivity;

import java.util.function.Function;

/**
 * Drawer events handler.
 */
public final class CameraDrawerEventHandler implements Function<Object, Object> {
    public final MainActivity activity;

    public CameraDrawerEventHandler(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object apply(final Object o) {
        // The cast throws ClassCastException if anything other than a SheetStateHolder is passed
        // in.
        final SheetStateHolder event = (SheetStateHolder) o;
        final Fragment page = activity.codeScreenNavigator.currentFragment;
        if (page instanceof CameraFragment) {
            final CameraFragment cameraPage = (CameraFragment) page;
            if (event.state == SheetStateHolder.SheetState.MOTION) {
                cameraPage.onDrawerMotion();
            } else if (event.state == SheetStateHolder.SheetState.CLOSED) {
                cameraPage.onDrawerClosed();
            }
        }
        // The result carries no information, and DrawerStateListener ignores it.
        return null;
    }
}
