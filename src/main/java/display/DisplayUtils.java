/*
 * Converts dp to pixels using the density from the context's display metrics. For example, 16 dp
 * at density 2.0 gives 32 px.
 */
package display;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtils {

    /**
     * Converts density-independent pixels to pixels on this screen.
     */
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
