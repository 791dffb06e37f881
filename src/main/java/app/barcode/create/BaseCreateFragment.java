/*
 * Base screen for creating or editing one barcode item from a form. onViewCreated builds a
 * CreatePresenter and passes this fragment to it three times, as menu listener, format source and
 * form. It then fills the form from the item being edited and attaches an InputTextWatcher to
 * every text field. The presenter reuses getAllChildViews with rootView when saving, to find an
 * empty field.
 */
package app.barcode.create;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.qr.barcode.scanner.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.history.model.BarcodeItem;
import app.result.HasFormat;
import app.result.ResultDisplayable;
import app.ui.MenuListener;

public abstract class BaseCreateFragment extends BaseFragment implements HasFormat, ResultDisplayable, MenuListener {

    /**
     * Built from the base class literal, so every subclass logs under this same tag.
     */
    public final String logTag = BaseCreateFragment.class.getSimpleName();

    public View rootView;
    public CreatePresenter presenter;
    public ItemProvider codeModelHolder;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the subclasses' onCreateOptionsMenu is never called and the check item
        // never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        applyStatusBarColor("#007aff");
        // Kept for CreatePresenter.saveItem, which walks it to flag a required field.
        rootView = view;
        // A new presenter is built each time the view is created. codeModelHolder must be set before
        // this point; if it is null, saving creates a new item instead of editing one.
        presenter = new CreatePresenter(this, this, this, codeModelHolder,
                getMainActivity().barcodeRepository, getMainActivity().codeScreenNavigator);
        // Runs only when editing. Subclasses write item.text into their field here, so their
        // binding must already exist from onCreateView.
        if (presenter.currentItem != null)
            presenter.view.onMenuStateChanged(presenter.currentItem);

        List<View> allViews = getAllChildViews(getView());
        for (View v : allViews)
            if (v instanceof TextInputLayout)
                ((TextInputLayout) v).getEditText().addTextChangedListener(new InputTextWatcher(this,
                        v));
    }

    public MainActivity getMainActivity() {
        return (MainActivity) requireActivity();
    }

    /**
     * Depth-first, with each child added before its own descendants, and the root itself left out.
     * For a root holding A (a group containing a1) and B, the result is A, a1, B. The argument
     * must be a ViewGroup or the cast fails.
     */
    public final ArrayList<View> getAllChildViews(View view) {
        ArrayList<View> allChildViews = new ArrayList<View>();

        ViewGroup vg = (ViewGroup) view;
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            allChildViews.add(child);
            if (child instanceof ViewGroup)
                allChildViews.addAll(getAllChildViews(child));
        }

        return allChildViews;
    }


    @Override
    public void onDismiss() {
        // Leaves the screen through the activity's back handling.
        requireActivity().onBackPressed();
    }

    /**
     * Supplies the item to edit. A null provider leaves the presenter in create mode.
     */
    public interface ItemProvider {

        BarcodeItem getItem();
    }
}
