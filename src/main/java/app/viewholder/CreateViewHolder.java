/*
 * Looks up a row's card, icon and title views at construction, using the layout ids card_view,
 * icon_create and title_create.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qrsk.qrscanner.R;

public class CreateViewHolder extends CardViewHolder {
    public ImageView icon;
    public TextView title;

    public CreateViewHolder(View view) {
        super(view);
        cardView = view.findViewById(R.id.card_view);
        icon = view.findViewById(R.id.icon_create);
        title = view.findViewById(R.id.title_create);
    }
}
