/*
 * Builds a geo URI from a latitude, a longitude and a search query, and fills the form back from a
 * saved location item.
 */
package app.create.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.barcode.create.QrCodeCreateFragment;
import app.history.model.BarcodeItem;
import app.result.ScanResult.GpsResult;
import app.ui.binding.LocationBindingBase;
import androidx.databinding.DataBindingUtil;
import com.qrsk.qrscanner.R;

public class GeoFragment extends QrCodeCreateFragment {

    public LocationBindingBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_geo, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean isActionable() {
        // Both coordinates must be non-empty; the query is optional.
        return !TextUtils.isEmpty(binding.latitude.getText().toString())
                && !TextUtils.isEmpty(binding.longitude.getText().toString());
    }

    @Override
    public void onMenuStateChanged(final BarcodeItem item) {
        // The item must parse to a GpsResult, otherwise the cast throws ClassCastException.
        GpsResult result = (GpsResult) item.parseResult();
        binding.latitude.setText(result.latitude);
        binding.longitude.setText(result.longitude);
        binding.query.setText(result.query);
    }

    @Override
    public String getTitle() {
        String latitude = binding.latitude.getText().toString();
        String longitude = binding.longitude.getText().toString();
        String query = binding.query.getText().toString();

        StringBuilder sb = new StringBuilder();
        // Coordinates are appended as typed and only the query is encoded. Latitude 1.5, longitude
        // 2 and query "a b" give geo:1.5,2?q=a%20b. An empty query still leaves a trailing ?q=.
        sb.append("geo:")
                .append(latitude)
                .append(",")
                .append(longitude)
                .append("?q=")
                .append(Uri.encode(query));

        return sb.toString();
    }
}
