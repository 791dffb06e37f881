/*
 * Saves a create screen's form as a barcode item. The constructor takes the item to edit, if there
 * is one, from the ItemProvider. saveItem checks the form and then takes one of three paths: it
 * stops after flagging an empty field, appends a new item to history, or rebuilds the edited item
 * under its old id. After a save it closes the form through the MenuListener and opens the result
 * through the navigator.
 */
package app.barcode.create;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.base.BaseViewModel;
import app.export.BarcodeRepository;
import app.export.ItemStorage;
import app.history.model.BarcodeItem;
import app.result.HasFormat;
import app.result.ResultDisplayable;
import app.screen.CodeScreenNavigator;
import app.ui.MenuListener;

import com.google.android.material.textfield.TextInputLayout;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class CreatePresenter extends BaseViewModel {

    public final MenuListener view;
    public final HasFormat dataSource;
    public final ResultDisplayable form;
    public final BarcodeRepository barcodeStore;
    public final CodeScreenNavigator navigator;

    /**
     * Null means create mode. saveItem sets it after a first save, so a later call on the same
     * presenter edits that item instead of adding a second one.
     */
    public BarcodeItem currentItem;

    public CreatePresenter(MenuListener view, HasFormat dataSource, ResultDisplayable form,
                    BaseCreateFragment.ItemProvider itemProvider, BarcodeRepository barcodeStore,
                    CodeScreenNavigator navigator) {
        this.view = view;
        this.dataSource = dataSource;
        this.form = form;
        this.barcodeStore = barcodeStore;
        this.navigator = navigator;

        if (itemProvider != null)
            currentItem = itemProvider.getItem();
    }

    public void saveItem(Context context) {
        // If no field is empty but the form is still not actionable, for example 5 of 12 digits,
        // nothing is flagged and nothing is saved.
        if (!form.isActionable()) {
            // Marks the first empty input field as required
            BaseCreateFragment fragment = (BaseCreateFragment) view;
            ArrayList<View> views = fragment.getAllChildViews(fragment.rootView);
            Log.v(fragment.logTag, "showInvalidEnter : " + views.size());
            for (View child : views) {
                if (!(child instanceof TextInputLayout)) {
                    continue;
                }
                Log.v(fragment.logTag, "TextInputLayout");
                TextInputLayout layout = (TextInputLayout) child;
                if (TextUtils.isEmpty(layout.getEditText().getText().toString())) {
                    Log.v(fragment.logTag, "isEmpty");
                    layout.setError(fragment.getString(R.string.required));
                    break;
                }
            }
            return;
        }
        if (currentItem == null) {
            currentItem = new BarcodeItem(context, dataSource.getBarcodeFormat(), form.getTitle(),
                    System.currentTimeMillis());
            // The whole history list is loaded, extended and written back.
            ItemStorage<BarcodeItem> history = barcodeStore.history;
            ArrayList<BarcodeItem> items = history.load();
            items.add(currentItem);
            history.save(items);
        } else {
            String id = currentItem.id;
            String notes = currentItem.notes;
            // The format stays that of the stored item. The text and timestamp are new, and the id
            // and notes are copied over below.
            BarcodeItem editedItem = new BarcodeItem(context, currentItem.format,
                            form.getTitle(), System.currentTimeMillis());
            currentItem = editedItem;
            editedItem.id = id;
            editedItem.notes = notes;
            // The favorite flag is recomputed for the new object. Favorites are updated before
            // history, where the entry with this id is removed and the edited item added.
            editedItem.favorite = barcodeStore.containsInFavorites(editedItem);
            barcodeStore.favorites.update(currentItem);
            barcodeStore.history.removeById(currentItem.id);
            barcodeStore.history.add(currentItem);
        }

        // The form is closed before the result screen is shown.
        view.onDismiss();
        navigator.showResultItem(currentItem);
    }
}
