/*
 * Holds the views of one result card: title, subtitle and data text, a result icon and two image
 * buttons. All of them are looked up once at construction, so binding code can set them directly.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qrsk.qrscanner.R;

public class ResultViewHolder extends CardViewHolder{

    public TextView subtitle;
    public TextView title;
    public TextView data;
    public ImageView primaryButton;
    public ImageView secondaryButton;
    public ImageView iconResult;

    public ResultViewHolder(View view){
        super(view);
        cardView = view.findViewById(R.id.card_view);
        title = view.findViewById(R.id.title);
        subtitle = view.findViewById(R.id.subtitle);
        data = view.findViewById(R.id.data);
        iconResult = view.findViewById(R.id.icon_result);
        // The ids button1 and button2 back the primary and secondary buttons, in that order.
        primaryButton = view.findViewById(R.id.button1);
        secondaryButton = view.findViewById(R.id.button2);
    }
}
