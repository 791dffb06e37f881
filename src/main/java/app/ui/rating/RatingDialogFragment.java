package app.ui.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.ui.binding.RatingDialogBinding;
import app.ui.ResultFormatter;

import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qrsk.qrscanner.R;

/**
 * Rating prompt. The binding and presenter are created in onCreateView, and the listeners are
 * attached in onViewCreated, which relies on both.
 */
public class RatingDialogFragment extends BaseFragment implements ResultFormatter {

    public RatingDialogBinding binding;
    public RatingPresenter presenter;

    // Removes this fragment in a fragment transaction.
    // It pops the back-stack entry that showed this page, so the page below (the camera) comes back.
    public void dismissDialog() {
        this.getParentFragmentManager().popBackStack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rating, container, false);
        // The host must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        this.presenter = new RatingPresenter(this, ((MainActivity) this.requireActivity()).barcodeRepository);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.applyStatusBarColor("#007aff");

        // Only submit can open the store; back and the top layout both just dismiss.
        this.binding.buttonOk.setOnClickListener(new RatingSubmitListener(this));
        this.binding.buttonBack.setOnClickListener(new RatingCloseListener(this));
        this.binding.topLayout.setOnClickListener(new RatingLaterListener(this));
    }
}
