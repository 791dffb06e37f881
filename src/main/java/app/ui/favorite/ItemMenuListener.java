/*
 * Handles the favorites screen's main menu. Position 0 asks for confirmation before clearing all
 * favorites. Position 1 registers an ImportCallback and launches the exporter's file launcher.
 * Positions 2 and 3 open the export options for all favorites as TXT or CSV.
 */
package app.ui.favorite;

import android.app.AlertDialog;
import android.view.View;

import app.ui.menu.OnItemClickListener;

import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;
import com.qrsk.qrscanner.R;

public final class ItemMenuListener implements OnItemClickListener {

    public final FavoriteFragment fragment;

    public ItemMenuListener(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    // Positions follow the entries of MenuItemList
    @Override
    public final void onItemClick(View view, int position) {
        FavoriteFragment fragment = this.fragment;
        switch (position) {
            case 0:
                new AlertDialog.Builder(fragment.getActivity())
                    .setMessage(fragment.getResources().getString(R.string.are_you_sure_to_clear))
                    .setPositiveButton(fragment.getString(R.string.ok), new ClearConfirmListener(fragment))
                    .setNegativeButton(fragment.getString(R.string.cancel), DismissClickListener.instance)
                    .create()
                    .show();
                break;
            case 1:
                FavoritePresenter presenter = fragment.presenter;
                // The callback is set before launch so the exporter has a listener in place to
                // hand imported rows to when the launcher returns.
                presenter.exporter.listener = new ImportCallback(presenter);
                // The MIME type asks for CSV files.
                presenter.exporter.saveLauncher.launch("text/comma-separated-values");
                break;
            case 2:
                fragment.showExportOptions(view, null, false);
                // The export entries return early and leave menuPopup open; ExportListener
                // dismisses it once a choice is made.
                return;
            case 3:
                fragment.showExportOptions(view, null, true);
                return;
        }
        fragment.menuPopup.dismiss();
    }
}
