// Stand-in for ML Kit's com.google.mlkit.vision.barcode.Barcode (barcode-scanning 16.x): ML Kit's
// detector is native code for Android devices and can't run on the JVM, so BarcodeScanner hands the
// image to zxing and wraps each zxing result in this class. Only the members the app calls.
package com.google.mlkit.vision.barcode;

import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

public class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    private final String rawValue;
    private final int format;
    private final Rect boundingBox;

    /**
     * Built from a zxing result, which ML Kit's own Barcode is not. Only the raw value, format and
     * box are filled.
     */
    public Barcode(Result result) {
        rawValue = result.getText();
        format = formatOf(result.getBarcodeFormat());
        boundingBox = boundsOf(result.getResultPoints());
    }

    public String getRawValue() {
        return rawValue;
    }


    public int getFormat() {
        return format;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    static int formatOf(BarcodeFormat format) {
        switch (format) {
            case CODE_128: return FORMAT_CODE_128;
            case CODE_39: return FORMAT_CODE_39;
            case CODE_93: return FORMAT_CODE_93;
            case CODABAR: return FORMAT_CODABAR;
            case DATA_MATRIX: return FORMAT_DATA_MATRIX;
            case EAN_13: return FORMAT_EAN_13;
            case EAN_8: return FORMAT_EAN_8;
            case ITF: return FORMAT_ITF;
            case QR_CODE: return FORMAT_QR_CODE;
            case UPC_A: return FORMAT_UPC_A;
            case UPC_E: return FORMAT_UPC_E;
            case PDF_417: return FORMAT_PDF417;
            case AZTEC: return FORMAT_AZTEC;
            default: return FORMAT_UNKNOWN;
        }
    }

    /**
     * The box spans zxing's result points, not the code's drawn edges: a 1D code's two points
     * (10,50) and (90,50) give Rect(10,50,90,50), which has zero height.
     */
    private static Rect boundsOf(ResultPoint[] points) {
        if (points == null || points.length == 0) {
            return null;
        }
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (ResultPoint point : points) {
            if (point == null) {
                continue;
            }
            left = Math.min(left, point.getX());
            top = Math.min(top, point.getY());
            right = Math.max(right, point.getX());
            bottom = Math.max(bottom, point.getY());
        }
        return new Rect((int) left, (int) top, (int) right, (int) bottom);
    }
}
