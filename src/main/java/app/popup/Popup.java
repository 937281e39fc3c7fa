package app.popup;

import android.content.Context;
import android.widget.TextView;

import app.tooltip.TooltipPosition;
import popups.TooltipPopup;

/**
 * The channel list's tip as the list builds it: the title, focus and size it is given are taken
 * over by the info dialog when it shows.
 */
public class Popup extends TooltipPopup {
    /** The layout's text view, which the message goes to. */
    public final TextView titleView = this.messageTextView;
    /** A focusable tip closes at the next touch, inside or outside it. */
    public boolean focusable;
    public PopupConfig config;

    public Popup(Context context, int layoutRes) {
        super(context, layoutRes);
    }

    public final void setPlacement(TooltipPosition placement) {
        setPosition(placement);
    }

    public final void setText(CharSequence text) {
        setMessage(text);
    }

    @Override
    public void show() {
        this.dismissOnTouch = this.focusable;
        if (this.config != null) {
            this.size = this.config.size;
        }
        super.show();
    }
}
