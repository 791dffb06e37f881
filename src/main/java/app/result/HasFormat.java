/*
 * Implemented by any object that can report the ZXing barcode format it carries.
 */
package app.result;

import com.google.zxing.BarcodeFormat;

public interface HasFormat {
    BarcodeFormat getBarcodeFormat();
}
