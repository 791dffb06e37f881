/*
 * Turns a tap in the create-code list into an action. It looks up the tapped position in the
 * adapter's items and hands that entry's Runnable to the main activity's UI thread.
 */
package ui.createcode;

import android.view.View;

import app.adapters.CreateAdapter;
import app.history.result.ActionResult;
import app.listener.ItemClickListener;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class CodeItemClickListener implements ItemClickListener {
    public final FragmentTypeCodes fragment;
    public final CreateAdapter adapter;

    public CodeItemClickListener(final FragmentTypeCodes fragment, final CreateAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(final View view, final int position) {
        // position must index adapter.items, and that item must be an ActionResult for this cast.
        final ActionResult entry = (ActionResult) this.adapter.items.get(position);
        // runOnUiThread runs the action at once when already on the UI thread; otherwise it queues
        // it there.
        this.fragment.getMainActivity().runOnUiThread(entry.action);
    }
}
