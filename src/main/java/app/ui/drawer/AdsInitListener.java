/*
 * Logs one debug line under the QR_MobileAds tag for each mediation adapter once Google Mobile Ads
 * reports that initialization has finished, giving the adapter's class name, description and
 * latency.
 */
package app.ui.drawer;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdsInitListener implements OnInitializationCompleteListener {

  /**
   * This is a shared instance. The listener has no fields, so one object can serve any number of
   * initialization calls.
   */
  public static final AdsInitListener INSTANCE = new AdsInitListener();

  @Override
  public final void onInitializationComplete(final InitializationStatus initializationStatus) {
    final Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

    // Each adapter's status is looked up again by its key. An empty map logs nothing.
    for (final String adapterClass : statusMap.keySet()) {
      final AdapterStatus status = statusMap.get(adapterClass);
      // %d requires getLatency() to return an integral type, otherwise String.format throws an
      // IllegalFormatConversionException.
      Log.d("QR_MobileAds", String.format(
          "Adapter name: %s, Description: %s, Latency: %d",
          adapterClass, status.getDescription(), status.getLatency()));
    }
  }
}
