package app.ui.drawer;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

/**
 * Single shared stateless instance; it only logs each adapter's status.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {

  public static final AdsInitListener INSTANCE = new AdsInitListener();

  @Override
  public final void a(final InitializationStatus initializationStatus) {
    final Map<String, c.c.b.d.a.y.a_2> statusMap = initializationStatus.a();

    for (final String adapterClass : statusMap.keySet()) {
      final c.c.b.d.a.y.a_2 status = statusMap.get(adapterClass);
      // %d requires h0() to return an integral type, otherwise String.format throws an
      // IllegalFormatConversionException.
      Log.d("QR_MobileAds", String.format(
          "Adapter name: %s, Description: %s, Latency: %d",
          adapterClass, status.f0(), status.h0()));
    }
  }
}
