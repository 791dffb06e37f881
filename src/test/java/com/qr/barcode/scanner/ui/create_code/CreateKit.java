/*
 * Static helpers shared by the create tests. They open the Create QR list from the drawer and tap
 * a tile, fire toolbar actions, read the stored history, and decode the image on the created-code
 * screen with zxing. Every UI step is followed by TestApp.idle so that queued fragment
 * transactions and layout have run before the next lookup. The position constants match the list
 * layout: 0 and 11 are headers, and the twelve barcode tiles run from 12 to 23.
 */
package com.qr.barcode.scanner.ui.create_code;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.history.model.BarcodeItem;
import app.result.view.CreateResultFragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/** Drives the create screens: the tiles of the Create QR list, the toolbar actions, the image shown. */
final class CreateKit {
    /** Positions in the Create QR list: a header, ten QR tiles, a header, twelve barcode tiles. */
    static final int URL = 1, TEXT = 2, CONTACT = 3, EMAIL = 4, SMS = 5, GEO = 6, PHONE = 7,
            CALENDAR = 8, WIFI = 9, MY_QR = 10, EAN_8 = 12;

    private CreateKit() {
    }

    /** Opens the drawer's Create QR row and taps the tile at the position; returns the screen then. */
    static Fragment tapTile(MainActivity activity, int position) {
        TestApp.openRow(activity, TestApp.ROW_CREATE_QR);
        RecyclerView list = activity.codeScreenNavigator.createCodesFragment.requireView()
                .findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. Scrolling
        // and then idling makes sure the tile is bound before it is clicked.
        list.scrollToPosition(position);
        TestApp.idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestApp.idle();
        // Read after idling, so the fragment the tap navigated to is already current.
        return activity.codeScreenNavigator.currentFragment;
    }

    /** Picks a toolbar action, as a tap on it does. */
    static void action(MainActivity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Flag 0 runs the item's normal handler, just as a tap on the toolbar would.
        toolbar.getMenu().performIdentifierAction(id, 0);
        TestApp.idle();
    }

    static ArrayList<BarcodeItem> history(MainActivity activity) {
        // Loads the stored list on every call, so assertions see what was saved rather than what a
        // screen holds.
        return activity.barcodeRepository.history.load();
    }

    static BarcodeItem last(MainActivity activity) {
        ArrayList<BarcodeItem> items = history(activity);
        // The newest item is appended at the end. On an empty history, get(-1) throws
        // IndexOutOfBoundsException.
        return items.get(items.size() - 1);
    }

    /** The created-code screen now shown. */
    static CreateResultFragment result(MainActivity activity) {
        // The cast fails fast when a save did not move on to the created-code screen.
        return (CreateResultFragment) activity.codeScreenNavigator.currentFragment;
    }

    /** The image the created-code screen shows. */
    static Bitmap bitmap(CreateResultFragment screen) {
        return ((BitmapDrawable) screen.binding.bitmap.getDrawable()).getBitmap();
    }

    /** Reads back the code the created-code screen draws. */
    static Result decode(CreateResultFragment screen) throws Exception {
        Bitmap bitmap = bitmap(screen);
        // ARGB ints, row by row, with the stride equal to the width. This is the layout
        // RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes the reader search more thoroughly, which helps with dense or thin
        // codes. If no code is found, decode throws NotFoundException.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))), hints);
    }
}
