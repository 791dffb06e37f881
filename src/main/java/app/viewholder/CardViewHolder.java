/*
 * Base view holder with a rounded card view field, which this class leaves null for subclasses to
 * set.
 */
package app.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.captain_miao.optroundcardview.OptRoundCardView;

public abstract class CardViewHolder extends RecyclerView.ViewHolder {

    public OptRoundCardView cardView;

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
