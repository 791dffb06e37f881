package ui.changename;

import android.view.View;

import b.p.b.e0;
import b.p.b.m;

/**
 * Back button: closes the screen; the typed text is dropped and the stored model is left as it
 * was.
 */
public final class ChangeNameCancelListener implements View.OnClickListener {
    public final ChangeNameFragment fragment;

    public ChangeNameCancelListener(final ChangeNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // Hide the keyboard and remove this screen
        final m fragment = this.fragment;
        c.c.b.f.a_2.G(fragment.A0());
        final e0 fm = fragment.B();
        final b.p.b.a_2 ft = new b.p.b.a_2(fm);
        ft.g(fragment);
        ft.d();
    }
}
