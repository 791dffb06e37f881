package app.ui.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.sheet.SheetStateHolder;

import com.qr.barcode.scanner.ui.main.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Used to get movements on drawer.
 */
public class DrawerStateListener implements DrawerLayout.d_2 {
  public final AtomicBoolean drawerOpened;
  public final f.h.b.b_2 eventConsumer;

  /**
   * The activity argument is not stored.
   */
  public DrawerStateListener(
      final MainActivity activity,
      final AtomicBoolean drawerOpened,
      final f.h.b.b_2 eventConsumer) {
    this.drawerOpened = drawerOpened;
    this.eventConsumer = eventConsumer;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void a(final int newState) {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void b(final View drawerView, final float slideOffset) {
    // One-shot flag: only the first slide callback after an open or close sends MOTION; later
    // slides in the same gesture are ignored.
    if (drawerOpened.get()) {
      drawerOpened.set(false);
      eventConsumer.b(new SheetStateHolder(SheetStateHolder.SheetState.MOTION));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void c(final View drawerView) {
    drawerOpened.set(true);
    eventConsumer.b(new SheetStateHolder(SheetStateHolder.SheetState.OPEN));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void d(final View drawerView) {
    // Closing also sets the flag, so the first slide after a close reports MOTION as well.
    drawerOpened.set(true);
    eventConsumer.b(new SheetStateHolder(SheetStateHolder.SheetState.CLOSED));
  }
}
