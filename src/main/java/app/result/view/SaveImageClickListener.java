package app.result.view;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.export.ImageSaver;
import app.history.model.BarcodeItem;
import com.google.zxing.WriterException;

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
        this.fragment.A0().getContentResolver();
        ImageSaver saver = presenter.saver;
        BarcodeItem model = presenter.model;

        Bitmap bitmap = null;
        // On an encoding failure the stack trace is printed and bitmap stays null for the steps
        // below.
        try {
            bitmap = c.c.b.f.a_2.r(model.text,
                    model.format, 500, 500);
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
            saver.launcher.a(Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
        }
    }
}
