package app.result;

public interface HasFormat {
    /**
     * Same format type as the entries of SupportedFormats.
     */
    c.c.f.a_2 getBarcodeFormat();
}
