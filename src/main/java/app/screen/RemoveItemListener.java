/*
 * Undoes showDetail's bookkeeping for one fragment. On cleanup it removes that fragment from the
 * navigator's frame_layout_full list and calls onContainerEmpty when the list is left empty.
 */
package app.screen;

import app.base.BaseFragment;

import com.qrsk.qrscanner.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class RemoveItemListener implements BaseFragment.DestroyViewListener {
    public final CodeScreenNavigator navigator;
    public final BaseFragment item;

    @Override
    public final void onCleanup() {
        HashMap<Integer, ArrayList<BaseFragment>> data = navigator.containerItems;
        Integer frameLayoutFullId = R.id.frame_layout_full;
        ArrayList<BaseFragment> items = data.get(frameLayoutFullId);
        // remove drops at most one matching entry, and the size check below runs whether or not
        // anything was removed.
        items.remove(item);
        if (navigator.containerItems.get(frameLayoutFullId).size() == 0) {
            navigator.onContainerEmpty();
        }
    }

    public RemoveItemListener(CodeScreenNavigator navigator, BaseFragment item) {
        this.navigator = navigator;
        this.item = item;
    }
}
