package app.result.view;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.export.BitmapSaver;
import app.history.model.BarcodeItem;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import java.util.Collections;
import com.journeyapps.barcodescanner.BarcodeEncoder;

/*
<N> Gets call of <onClick> after clicking on the save button.
    Renders the code as a 500x500 bitmap and saves it, asking for the storage permission first if needed.
* */

public final class SaveImageClickListener implements View.OnClickListener {
    public final CreateResultFragment fragment;

    public SaveImageClickListener(CreateResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CreateResultPresenter presenter = this.fragment.presenter;
        this.fragment.requireActivity().getContentResolver();
        BitmapSaver saver = presenter.saver;
        BarcodeItem model = presenter.model;

        Bitmap bitmap = null;
        // On an encoding failure the stack trace is printed and bitmap stays null for the steps
        // below.
        try {
            bitmap = new BarcodeEncoder().encodeBitmap(model.text,
                    model.format, 500, 500, Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // 0 is PackageManager.PERMISSION_GRANTED; the check runs against the saver's activity, not
        // this fragment.
        boolean hasPermission = (ContextCompat.checkSelfPermission(saver.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0);

        if (hasPermission) {
            saver.saveBitmap(bitmap);
        } else {
            // <J> keep the bitmap and request the permission
            saver.lastBitmap = bitmap;
            saver.launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
