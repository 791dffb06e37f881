/*
 * Exports barcode items to a CSV or text file, then either shares the file or shows its path in a
 * toast. The four public entry points wrap the items with a source and a single-item flag and pass
 * them to export, which checks the storage write permission first. Without that permission, export
 * stores the request in the pending fields and launches the permission request, and the callback
 * registered in the constructor receives the answer. The constructor also registers a GetContent
 * launcher whose picked content goes to CsvImportCallback.
 */
package app.export;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.history.model.BarcodeItem;
import app.history.export.repository.FavoriteRepositoryData;
import app.history.export.repository.HistoryRepositoryData;
import app.result.ContextHolder;
import app.ui.ShareHandler;
import app.ui.drawer.ScanResultRouter;

import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qrsk.qrscanner.R;

import java.io.File;
import java.util.ArrayList;

public class ExportManager {
    // List the exported items come from
    public enum ExportSource {
        FAVORITE,
        HISTORY
    }
    // Export format
    public enum ExportFormat {
        CSV,
        TXT
    }

    /**
     * Each host reference has one role. activity is used for the permission check and the CSV
     * exporter. shareHost supplies the context and activity for sharing. parentActivity is cast to
     * MainActivity for the toast.
     */
    public final AppCompatActivity activity;
    public final ShareHandler parentActivity;
    public final ScanResultRouter shareHost;

    // State variables for pending export operations
    public ExportSource pendingSource;
    public ExportFormat pendingFormat;
    /**
     * Holds a new ArrayList copied from the caller's list, so later changes to the caller's list
     * do not alter the stored request; the elements are the same objects.
     */
    public ArrayList<BarcodeItem> pendingItems;
    public boolean pendingShare = false;
    /**
     * Holds the single-item flag of the request that is waiting for permission.
     */
    public boolean pendingFlag = false;
    // Callback interface for export events
    public interface ExportCallback {
        void onImported(ArrayList<BarcodeItem> items);
    }

    public ExportCallback listener;

    // Activity result launchers
    public ActivityResultLauncher<String> permissionLauncher;
    public ActivityResultLauncher<String> saveLauncher;

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so build this
     * manager while the activity is being created.
     */
    public ExportManager(AppCompatActivity activity, ShareHandler parentActivity, ScanResultRouter shareHost) {
        this.activity = activity;
        this.parentActivity = parentActivity;
        this.shareHost = shareHost;
        permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ExportConfirmCallback(this));
        saveLauncher = activity.registerForActivityResult(new ActivityResultContracts.GetContent(), new CsvImportCallback(this));
    }

    // Export single item from favorites
    public void exportFavoriteItem(BarcodeItem content, ExportFormat format, boolean share) {
        ArrayList<BarcodeItem> items = new ArrayList<BarcodeItem>() {{
            add(content);
        }};
        // Single-item exports pass flag true, which lets TextExporter add the item's notes to the
        // file name; the bulk methods pass false.
        export(items, ExportSource.FAVORITE, format, true, share);
    }

    // Export all favorites
    public void exportFavorites(ArrayList<BarcodeItem> items, ExportFormat format, boolean share) {
        export(items, ExportSource.FAVORITE, format, false, share);
    }

    // Export single item from history
    public void exportHistoryItem(BarcodeItem content, ExportFormat format, boolean share) {
        ArrayList<BarcodeItem> items = new ArrayList<BarcodeItem>() {{
            add(content);
        }};
        export(items, ExportSource.HISTORY, format, true, share);
    }

    // Export all history
    public void exportHistory(ArrayList<BarcodeItem> items, ExportFormat format, boolean share) {
        export(items, ExportSource.HISTORY, format, false, share);
    }

    /**
     * flag becomes CsvBarcodeExporter.singleSelection or TextExporter.useItemName, and share
     * chooses sharing over a toast.
     */
    public final void export(ArrayList<BarcodeItem> items, ExportSource source, ExportFormat format, boolean flag, boolean share) {
        // Check if WRITE permission is granted
        boolean hasWritePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (hasWritePermission) {
            BaseExporter.ExportResult result = null;

            // History naming is the default and is kept when source is null.
            BaseExporter.RepositoryData naming = new HistoryRepositoryData();
            if (source == ExportSource.HISTORY) {
                naming = new HistoryRepositoryData();
            } else if (source == ExportSource.FAVORITE) {
                naming = new FavoriteRepositoryData();
            }

            // The prefix is set on the same naming object the exporter holds, before export runs,
            // so the built name uses it. A null format leaves result null and nothing further
            // happens.
            if (format == ExportFormat.CSV) {
                CsvBarcodeExporter csvExporter = new CsvBarcodeExporter(activity);
                csvExporter.singleSelection = flag;
                csvExporter.repositoryData = naming;
                naming.prefix = "csv";
                csvExporter.data = items;
                result = csvExporter.export();
            } else if (format == ExportFormat.TXT) {
                TextExporter txtExporter = new TextExporter();
                txtExporter.useItemName = flag;
                txtExporter.repositoryData = naming;
                naming.prefix = "txt";
                txtExporter.data = items;
                result = txtExporter.export();
            }

            // A null result or a null path ends the call with no share and no toast.
            String filePath = result != null ? result.path : null;
            if (filePath != null) {
                if (share) {
                    // Share the exported file through the app's FileProvider
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    File file = new File(filePath);
                    // The type and stream extra are attached only when the file exists; the
                    // chooser opens either way.
                    if (file.exists()) {
                        intent.setType("text/*");
                        ContextHolder contextHolder = shareHost.contextHolder;
                        // The authority is the package name plus .provider and must match a
                        // FileProvider declared for the app. The file must lie under its
                        // configured paths, or getUriForFile throws IllegalArgumentException.
                        intent.putExtra(Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(contextHolder.context, contextHolder.context.getApplicationContext().getPackageName() + ".provider",
                                        file));
                    }
                    // shareHost.activity must be a MainActivity, or this cast throws
                    // ClassCastException.
                    Activity hostActivity = (MainActivity) shareHost.activity;
                    hostActivity.startActivity(Intent.createChooser(intent, hostActivity.getString(R.string.choose)));
                } else {
                    // parentActivity must be a MainActivity, or this cast throws
                    // ClassCastException.
                    MainActivity mainActivity = (MainActivity) parentActivity;
                    Toast.makeText(mainActivity, filePath, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Nothing is written on this call; the whole request is stored for the permission
            // callback before the dialog is launched.
            pendingItems = new ArrayList<>(items);
            pendingFormat = format;
            pendingSource = source;
            pendingShare = share;
            pendingFlag = flag;
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
