/*
 * Holds a header row's single title text view. ItemTouchCallback refuses swipe gestures for rows
 * of this type.
 */
package app.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qrsk.qrscanner.R;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public TitleViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.title);
    }
}
