/*
 * Shows a vertical list of icon menu items in a focusable PopupWindow placed next to an anchor
 * view. Set items and listener before calling showBelow or showLeft. Each show call inflates
 * popup_layout, builds a new MenuAdapter from those fields through setupRecycler, and replaces the
 * popup field. The popup is placed by the anchor's screen coordinates and offsets against the
 * activity's decor view. dismiss works on the most recent popup.
 */
package app.ui.menu;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qrsk.qrscanner.R;

import java.util.ArrayList;

public class MenuPopup {

    public Activity activity;
    /**
     * Null until the first show call. Each later show call replaces it without closing the
     * previous popup.
     */
    public PopupWindow popup;
    public ArrayList<MenuItem2> items;
    public OnItemClickListener listener;

    public void showBelow(View item) {
        final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View popupView = inflater.inflate(R.layout.popup_layout, null);

        setupRecycler(popupView);

        // WRAP_CONTENT lets the popup size itself to the list of icons.
        popup = new PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT);
        popup.setContentView(popupView);
        // Being focusable lets the popup take key events, and with a background set, touches
        // outside close it.
        popup.setFocusable(true);

        // shift left by 70% of the anchor width and down by 70% of its height
        final int offsetX = (int) (-0.7 * item.getWidth());
        // For a 100 x 40 px anchor, offsetX is -70 and offsetY is 28. The int casts truncate
        // toward zero.
        final int offsetY = (int) (0.7 * item.getHeight());

        int[] anchorLocation = new int[2];
        // getLocationOnScreen gives the anchor's top-left corner in screen pixels, which is where
        // both offsets are measured from.
        item.getLocationOnScreen(anchorLocation);
        popup.setElevation(5.0f);

        Point anchorPoint = new Point();
        anchorPoint.x = anchorLocation[0];
        anchorPoint.y = anchorLocation[1];

        // A non-null background lets outside touches and the back key dismiss a focusable popup on
        // older Android versions.
        // The activity's window (its decor view) gives the window token; the anchor only gives
        // the place.
        popup.setBackgroundDrawable(new BitmapDrawable());
        // With NO_GRAVITY, the popup's top-left corner lands at the computed x and y.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, anchorPoint.x + offsetX, anchorPoint.y + offsetY);
    }

    public void showLeft(View item) {
        final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View popupView = inflater.inflate(R.layout.popup_layout, null);

        setupRecycler(popupView);

        popup = new PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT);
        popup.setContentView(popupView);
        popup.setFocusable(true);

        // shift left by the full anchor width, same height
        final int offsetX = -item.getWidth();
        // An offset of 0 puts the popup's top edge level with the anchor's top edge.
        final int offsetY = 0;

        int[] anchorLocation = new int[2];
        item.getLocationOnScreen(anchorLocation);
        popup.setElevation(5.0f);

        Point anchorPoint = new Point();
        anchorPoint.x = anchorLocation[0];
        anchorPoint.y = anchorLocation[1];

        // This is set for the same reasons given in showBelow.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, anchorPoint.x + offsetX, anchorPoint.y + offsetY);
    }

    public final void setupRecycler(View view) {
        final RecyclerView recycler = view.findViewById(R.id.recycler_view);
        // The adapter is given the current items list and listener when this runs. Changing either
        // field later does not affect a popup already shown.
        final MenuAdapter adapter = new MenuAdapter(items);
        adapter.listener = listener;

        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);

        recycler.setAdapter(adapter);
        // A vertical, non-reversed LinearLayoutManager stacks the items top to bottom in list
        // order.
        recycler.setLayoutManager(layoutManager);
    }

    public MenuPopup(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only call this after a show method. Before that, popup is null and this line throws.
     */
    public void dismiss() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
