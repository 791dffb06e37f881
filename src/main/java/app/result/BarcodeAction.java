/*
 * Base for an action on a scanned item, with a display label, a resource id and a perform step.
 */
package app.result;

import app.history.model.BarcodeItem;

public abstract class BarcodeAction {

    public String label;
    public int resId;

    public abstract void perform(BarcodeItem item);

    public BarcodeAction(String title, String label, int resId) {
        this.label = label;
        this.resId = resId;
    }

}
