/*
 * Renames a saved barcode item. onCreateView inflates the layout, builds a ChangeNamePresenter
 * around the activity's barcodeRepository, restores the item from JSON arguments and pre-fills the
 * name field. onViewCreated then wires the OK and back buttons to ChangeNameSaveListener and
 * ChangeNameCancelListener, which read this fragment's binding and presenter.
 */
package ui.changename;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.base.BaseFragment;
import app.ui.binding.NameDialogBinding;
import app.history.model.BarcodeItem;
import app.ui.MenuListener;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.qr.barcode.scanner.ui.main.MainActivity;

public class ChangeNameFragment extends BaseFragment implements MenuListener{

    public static final String TAG = ChangeNameFragment.class.getSimpleName();
    public ChangeNamePresenter presenter;
    public NameDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.qrsk.qrscanner.R.layout.fragment_change_name, container, false);
        // The host must be MainActivity for this cast; the presenter gets this fragment as its
        // view and shares the activity's barcodeRepository.
        presenter = new ChangeNamePresenter(this,((MainActivity) requireActivity()).barcodeRepository);
        final Bundle arguments = getArguments();
        // The code model arrives as JSON in the fragment arguments
        if (arguments != null) {
            // The item must be present here, because presenter.model is read right after this
            // block to build the hint.
            presenter.model = new Gson().fromJson(arguments.getString("CODE_MODEL_JSON"), BarcodeItem.class);
        } else {
            Log.e(TAG, "Bundle is null, WHY???");
        }
        final String defaultName = ((Fragment) presenter.view).getString(presenter.model.parseResult().getTitleRes());
        ((ChangeNameFragment) presenter.view).binding.inputLayout.getEditText().setHint(defaultName);
        Log.v(TAG, "name : " + presenter.model.notes);
        // Leave the input empty while the name is still the default one
        final EditText editText;
        final String text;
        // TextUtils.equals also treats two nulls as equal. For example, with a default title
        // "Text" and notes "Text", the field stays empty with "Text" as hint, while notes
        // "Groceries" are shown as they are.
        if (TextUtils.equals(defaultName, presenter.model.notes)) {
            editText = ((ChangeNameFragment) presenter.view).binding.inputLayout.getEditText();
            text = "";
        } else {
            text = presenter.model.notes;
            editText = ((ChangeNameFragment) presenter.view).binding.inputLayout.getEditText();
        }
        editText.setText(text);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        applyStatusBarColor("#007aff");
        // onViewCreated runs after onCreateView, so binding and presenter are set before either
        // listener can read them.
        binding.buttonOk.setOnClickListener(new ChangeNameSaveListener(ChangeNameFragment.this));
        binding.buttonBack.setOnClickListener(new ChangeNameCancelListener(this));
    }

    // The field is filled in onCreateView and the buttons close the screen, so these do nothing.
    @Override
    public void onMenuStateChanged(BarcodeItem barcodeItem) {
    }

    @Override
    public void onDismiss() {
    }
}
