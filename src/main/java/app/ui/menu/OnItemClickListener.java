/*
 * Declares a callback that receives the clicked row view and its adapter position.
 */
package app.ui.menu;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
