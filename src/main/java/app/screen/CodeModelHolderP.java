/*
 * Supplies one fixed BarcodeItem through BaseCreateFragment.ItemProvider; getItem returns the
 * exact reference given to the constructor, null included.
 */
package app.screen;

import app.barcode.create.BaseCreateFragment;
import app.history.model.BarcodeItem;

public final class CodeModelHolderP implements BaseCreateFragment.ItemProvider {
    public final BarcodeItem model;

    @Override
    public final BarcodeItem getItem() {
        return model;
    }

    public CodeModelHolderP(BarcodeItem model) {
        this.model = model;
    }
}
