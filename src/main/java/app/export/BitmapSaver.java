/*
 * Writes a bitmap as a full-quality JPEG in a folder under external storage's Pictures directory.
 * It then adds the file to the media store and shows the folder path in a toast. The constructor
 * registers a permission launcher whose callback calls saveBitmap(lastBitmap), so a caller sets
 * lastBitmap before launching the request.
 */
package app.export;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.ShareHandler;

import com.qr.barcode.scanner.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class BitmapSaver {
    public final ShareHandler view;
    public final ContentResolver resolver;
    public ActivityResultLauncher<String> launcher;
    public Bitmap lastBitmap;
    public final AppCompatActivity activity;

    public BitmapSaver(AppCompatActivity activity, ShareHandler shareHandler, ContentResolver content) {
        this.activity = activity;
        this.view = shareHandler;
        this.resolver = content;
        // AndroidX requires this registration before the activity reaches STARTED, so the saver
        // must be built early in the activity's life.
        this.launcher = this.activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new BitmapSaveCallback(this));
    }

    public final void saveBitmap(Bitmap bitmap) {
        // The name is the current time in milliseconds, so two saves in the same millisecond
        // target the same file.
        String fileOut = Environment.getExternalStorageDirectory().toString() + "/Pictures/QR_&_Barcode_Scanner/" + System.currentTimeMillis() + ".jpg";

        File file = new File(fileOut);
        file.getParentFile().mkdirs();

        // A write failure is logged and shows no toast; the stream is closed either way.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            MediaStore.Images.Media.insertImage(this.resolver, file.getAbsolutePath(), file.getName(), file.getName());
        } catch (IOException exception) {
            exception.printStackTrace();
            return;
        }

        // After a successful save lastBitmap is recycled and must not be drawn again; when the
        // callback passed lastBitmap, this recycles the bitmap just written.
        Bitmap lastBitmap = this.lastBitmap;
        if (lastBitmap != null) {
            lastBitmap.recycle();
        }
        String path = file.getParentFile().getAbsolutePath();
        // The cast needs the ShareHandler to be a MainActivity; any other implementation throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) this.view;
        Objects.requireNonNull(mainActivity);
        Toast.makeText(mainActivity, path, Toast.LENGTH_SHORT).show();
    }
}
