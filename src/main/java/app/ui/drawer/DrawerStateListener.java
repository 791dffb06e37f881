/*
 * Turns drawer callbacks into SheetStateHolder events passed to eventConsumer, and shares an
 * AtomicBoolean with whoever created it. The flag is set to true whenever the drawer finishes
 * opening or closing. The first slide callback after that clears the flag and emits a single
 * MOTION event, so a continuous drag reports MOTION once rather than on every frame.
 */
package app.ui.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.sheet.SheetStateHolder;

import com.qr.barcode.scanner.ui.main.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

/**
 * Used to get movements on drawer.
 */
public class DrawerStateListener implements DrawerLayout.DrawerListener {
  public final AtomicBoolean drawerOpened;
  public final Function<Object, Object> eventConsumer;

  /**
   * The activity argument is not stored.
   */
  public DrawerStateListener(
      final MainActivity activity,
      final AtomicBoolean drawerOpened,
      final Function<Object, Object> eventConsumer) {
    this.drawerOpened = drawerOpened;
    this.eventConsumer = eventConsumer;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onDrawerStateChanged(final int newState) {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onDrawerSlide(final View drawerView, final float slideOffset) {
    // For example, after a close followed by three slide callbacks, the first callback sees true,
    // clears it and emits MOTION. The next two see false and emit nothing.
    if (drawerOpened.get()) {
      drawerOpened.set(false);
      eventConsumer.apply(new SheetStateHolder(SheetStateHolder.SheetState.MOTION));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onDrawerOpened(final View drawerView) {
    drawerOpened.set(true);
    eventConsumer.apply(new SheetStateHolder(SheetStateHolder.SheetState.OPEN));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onDrawerClosed(final View drawerView) {
    drawerOpened.set(true);
    eventConsumer.apply(new SheetStateHolder(SheetStateHolder.SheetState.CLOSED));
  }
}
