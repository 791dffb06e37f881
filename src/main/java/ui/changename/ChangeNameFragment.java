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

import b.p.b.m;

import com.qr.barcode.scanner.ui.main.MainActivity;

/**
 * Rename screen for one saved code; the arguments carry the code as JSON under CODE_MODEL_JSON.
 */
public class ChangeNameFragment extends BaseFragment implements MenuListener{

    public static final String TAG = ChangeNameFragment.class.getSimpleName();
    public ChangeNamePresenter presenter;
    public NameDialogBinding binding;

    @Override
    public View Y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (NameDialogBinding) b.n.d_2.b(inflater, com.qrsk.qrscanner.R.layout.fragment_change_name, container, false);
        presenter = new ChangeNamePresenter(this,((MainActivity) A0()).repository);
        final Bundle arguments = this.j_2;
        // The code model arrives as JSON in the fragment arguments
        if (arguments != null) {
            presenter.model = c.c.b.f.a_2.J(arguments.getString("CODE_MODEL_JSON"), BarcodeItem.class);
        } else {
            Log.e(ui.changename.TAG, "Bundle is null, WHY???");
        }
        // presenter.model must be set by now; its format's name serves as both the default name
        // and the input hint.
        final String defaultName = ((m) presenter.view).H(presenter.model.getFormat().getNameRes());
        ((ChangeNameFragment) presenter.view).binding.inputLayout.getEditText().setHint(defaultName);
        Log.v(ui.changename.TAG, "name : " + presenter.model.name);
        // Leave the input empty while the name is still the default one
        final EditText editText;
        final String text;
        // A name equal to the default shows as empty text so only the hint appears; saving with
        // empty input then keeps the name.
        if (TextUtils.equals(defaultName, presenter.model.name)) {
            editText = ((ChangeNameFragment) presenter.view).binding.inputLayout.getEditText();
            text = "";
        } else {
            text = presenter.model.name;
            editText = ((ChangeNameFragment) presenter.view).binding.inputLayout.getEditText();
        }
        editText.setText(text);
        return binding.g;
    }

    @Override
    public void s0(View view, Bundle savedInstanceState) {
        applyStatusBarColor("#007aff");
        // Both buttons close the screen; only OK writes the name.
        binding.buttonOk.setOnClickListener(new ChangeNameSaveListener(ChangeNameFragment.this));
        binding.buttonBack.setOnClickListener(new ChangeNameCancelListener(this));
    }
}
