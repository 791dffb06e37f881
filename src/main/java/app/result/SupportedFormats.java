/*
 * Lists ten ZXing barcode formats at construction, in a fixed order: EAN, UPC, Code 39, 93 and
 * 128, ITF, PDF417 and Codabar. QR Code is not among them.
 */
package app.result;


import java.util.ArrayList;
import com.google.zxing.BarcodeFormat;

public class SupportedFormats extends ArrayList<BarcodeFormat> {

    public SupportedFormats() {
        add(BarcodeFormat.EAN_8);
        add(BarcodeFormat.EAN_13);

        add(BarcodeFormat.UPC_E);
        add(BarcodeFormat.UPC_A);

        add(BarcodeFormat.CODE_39);
        add(BarcodeFormat.CODE_93);
        add(BarcodeFormat.CODE_128);
        add(BarcodeFormat.ITF);

        add(BarcodeFormat.PDF_417);
        add(BarcodeFormat.CODABAR);
    }

}
