package app.ui.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.p.b.e0;

import app.base.BaseFragment;
import app.ui.binding.RatingDialogBinding;
import app.ui.ResultFormatter;

import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qrsk.qrscanner.R;

/**
 * Rating prompt. The binding and presenter are created in Y, and the listeners are attached in s0,
 * which relies on both.
 */
public class RatingDialogFragment extends BaseFragment implements ResultFormatter {

    public RatingDialogBinding binding;
    public RatingPresenter presenter;

    // Removes this fragment in a fragment transaction.
    public void dismissDialog() {
        e0 voImpl = this.B();
        b.p.b.a_2 voImpl2 = new b.p.b.a_2(voImpl);
        voImpl2.g(this);
        voImpl2.d();
    }

    @Override
    public View Y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (RatingDialogBinding) b.n.d_2.b(inflater, R.layout.dialog_rating, container, false);
        // The host must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        this.presenter = new RatingPresenter(this, ((MainActivity) this.A0()).barcodeRepository);
        return this.binding.g;
    }

    @Override
    public void s0(View view, Bundle savedInstanceState) {
        this.applyStatusBarColor("#007aff");

        // Only submit can open the store; back and the top layout both just dismiss.
        this.binding.buttonOk.setOnClickListener(new RatingSubmitListener(this));
        this.binding.buttonBack.setOnClickListener(new RatingCloseListener(this));
        this.binding.topLayout.setOnClickListener(new RatingLaterListener(this));
    }
}
