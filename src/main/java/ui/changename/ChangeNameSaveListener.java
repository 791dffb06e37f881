package ui.changename;

import android.text.TextUtils;
import android.view.View;

import app.history.model.BarcodeItem;
import app.export.BarcodeRepository;

import b.p.b.e0;
import b.p.b.m;

/**
 * OK button: saves a non-empty typed name, then closes the screen either way.
 */
public final class ChangeNameSaveListener implements View.OnClickListener {
    public final ChangeNameFragment fragment;

    public ChangeNameSaveListener(final ChangeNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        final ChangeNameFragment fragment = this.fragment;
        final ChangeNamePresenter presenter = fragment.presenter;
        final String name = fragment.binding.inputLayout.getEditText().getText().toString();
        // An empty input keeps the current name
        if (!TextUtils.isEmpty(name)) {
            final BarcodeRepository store = presenter.store;
            final BarcodeItem model = presenter.model;
            // Only zero-length text is skipped; spaces alone are saved as the name.
            model.name = name;
            // Both dao and cache get the same model so they agree on it.
            store.dao.update(model);
            store.cache.update(model);
        }
        // Hide the keyboard and remove this screen
        final m view = (ChangeNameFragment) presenter.view;
        c.c.b.f.a_2.G(view.A0());
        final e0 fm = view.B();
        final b.p.b.a_2 ft = new b.p.b.a_2(fm);
        ft.g(view);
        ft.d();
    }
}
