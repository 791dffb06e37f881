/*
 * Checks that each of the twelve barcode tiles stores the typed text with its own format and shows
 * an image that reads back as that format. The tiles sit at positions EAN_8 to EAN_8 + 11 in the
 * same order as the table, so tile i is at EAN_8 + i. It also checks that Data Matrix takes free
 * text and that EAN-8 accepts exactly seven digits.
 */
package com.qr.barcode.scanner.ui.create_code;

import static com.qr.barcode.scanner.ui.create_code.CreateKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.EditText;

import app.barcode.create.LabeledCreateFragment;
import app.barcode.create.LengthLimitedCreateFragment;
import app.barcode.create.TitledCreateFragment;
import app.barcode.create.format.Ean8CreateFragment;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qr.barcode.scanner.ui.main.TestApp;
import com.qrsk.qrscanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The barcode tiles: each format saves its input and shows it as that format; the length rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateBarcodeTest {
    private final MainActivity activity = TestApp.start();

    /**
     * The three form base classes each have their own binding, so the cast has to match the
     * screen. Any form that is neither of the first two is cast to TitledCreateFragment and would
     * throw ClassCastException if it is not one.
     */
    private static EditText input(Fragment form) {
        if (form instanceof LengthLimitedCreateFragment) {
            return ((LengthLimitedCreateFragment) form).binding.inputLayout.getEditText();
        }
        if (form instanceof LabeledCreateFragment) {
            return ((LabeledCreateFragment) form).binding.inputLayout.getEditText();
        }
        return ((TitledCreateFragment) form).binding.inputLayout.getEditText();
    }

    @Test
    public void eachFormatTileMakesItsCode() throws Exception {
        // Each row holds the format, the text typed and the text zxing reads back. EAN-8 and
        // EAN-13 gain a check digit. For "9638507" the weights 3,1,3,1,3,1,3 give 27+6+9+8+15+0+21
        // = 86, so the check digit is 4 and the result is "96385074". The UPC-A value already ends
        // in its check digit and comes back unchanged.
        Object[][] tiles = {
                {BarcodeFormat.EAN_8, "9638507", "96385074"},
                {BarcodeFormat.EAN_13, "590123412345", "5901234123457"},
                // zxing reads back no UPC-E that it draws at this size: its image is compared instead.
                {BarcodeFormat.UPC_E, "01234565", null},
                {BarcodeFormat.UPC_A, "036000291452", "036000291452"},
                {BarcodeFormat.CODE_39, "CODE39", "CODE39"},
                {BarcodeFormat.CODE_93, "CODE93", "CODE93"},
                {BarcodeFormat.CODE_128, "Code 128", "Code 128"},
                {BarcodeFormat.ITF, "123456", "123456"},
                {BarcodeFormat.PDF_417, "PDF 417", "PDF 417"},
                {BarcodeFormat.CODABAR, "12345", "12345"},
                {BarcodeFormat.DATA_MATRIX, "Data Matrix", "Data Matrix"},
                {BarcodeFormat.AZTEC, "Aztec", "Aztec"},
        };
        for (int i = 0; i < tiles.length; i++) {
            // tapTile opens the drawer row again on every pass, so each tile starts from the
            // Create QR list rather than from the previous result screen.
            input(tapTile(activity, EAN_8 + i)).setText((String) tiles[i][1]);
            action(activity, R.id.action_check);
            // The history grows by exactly one per tile. This shows that no save replaced an
            // earlier item, and it needs the history to be empty at the start.
            assertEquals(i + 1, history(activity).size());
            assertEquals(tiles[i][0], last(activity).format);
            assertEquals(tiles[i][1], last(activity).text);
            if (tiles[i][2] == null) {
                // Bitmap.sameAs needs equal size, config and pixels. The screen must therefore
                // draw the UPC-E at exactly 500 by 500 with the same encoder for this to hold.
                assertTrue(new BarcodeEncoder().encodeBitmap((String) tiles[i][1], BarcodeFormat.UPC_E, 500, 500)
                        .sameAs(bitmap(result(activity))));
                continue;
            }
            Result code = decode(result(activity));
            assertEquals(tiles[i][0], code.getBarcodeFormat());
            assertEquals(tiles[i][2], code.getText());
        }
    }

    @Test
    public void dataMatrixTakesText() {
        // Index 10 in the table is DATA_MATRIX, so this is the Data Matrix tile.
        assertEquals(InputType.TYPE_CLASS_TEXT, input(tapTile(activity, EAN_8 + 10)).getInputType());
    }

    @Test
    public void ean8TakesExactlySevenDigits() {
        Ean8CreateFragment form = (Ean8CreateFragment) tapTile(activity, EAN_8);
        // Six digits are too few. The check saves nothing and the form stays on screen.
        input(form).setText("123456");
        action(activity, R.id.action_check);
        assertTrue(history(activity).isEmpty());
        assertSame(form, activity.codeScreenNavigator.currentFragment);

        input(form).setText("12345678");
        // The field itself cuts eight typed digits down to seven before any check runs.
        assertEquals("1234567", input(form).getText().toString());
        action(activity, R.id.action_check);
        // The stored text is the seven digits without the check digit that the drawn code carries.
        assertEquals("1234567", last(activity).text);
    }
}
