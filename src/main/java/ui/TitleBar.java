package ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The sign-in page's title bar; the page's script sets its title.
 */
public class TitleBar extends FrameLayout {
    public final Holder holder;

    public TitleBar(Context context) {
        super(context);
        holder = new Holder(new TextView(context));
        addView(holder.titleText);
    }

    public static final class Holder {
        public final TextView titleText;

        Holder(TextView titleText) {
            this.titleText = titleText;
        }
    }
}
