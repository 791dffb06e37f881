/*
 * Declares callbacks for a barcode item's menu state changing and the menu closing.
 */
package app.ui;

import app.history.model.BarcodeItem;

/**
 * Implementers receive the affected BarcodeItem first, then a separate call once the menu is
 * dismissed.
 */
public interface MenuListener {
    void onMenuStateChanged(BarcodeItem barcodeItem);
    void onDismiss();
}
