package app.result;

import c.c.f.a_2;

import java.util.ArrayList;

public class SupportedFormats extends ArrayList<a_2> {

    /**
     * Each instance is a new modifiable list holding these ten formats in insertion order.
     */
    public SupportedFormats() {
        add(a_2.EAN_8);
        add(a_2.EAN_13);

        add(a_2.UPC_E);
        add(a_2.UPC_A);

        add(a_2.CODE_39);
        add(a_2.CODE_93);
        add(a_2.CODE_128);
        add(a_2.ITF);

        add(a_2.PDF_417);
        add(a_2.CODABAR);
    }

}
