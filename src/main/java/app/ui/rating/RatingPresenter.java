/*
 * Presenter for the rating dialog; it keeps only the screen passed in, which RatingSubmitListener
 * casts back to the dialog fragment.
 */
package app.ui.rating;

import app.base.BaseViewModel;
import app.export.BarcodeRepository;
import app.ui.ResultFormatter;

public class RatingPresenter extends BaseViewModel {

    public ResultFormatter view;


    public RatingPresenter(ResultFormatter view, BarcodeRepository barcodeRepository) {
        this.view = view;
    }
}
