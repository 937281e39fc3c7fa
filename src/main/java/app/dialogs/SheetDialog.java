package app.dialogs;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small sheet that floats over the player beside an anchor view: an image, a title and a
 * message, stacked in the layout it is given. It stays up until it is closed, and follows its
 * anchor when the player swaps the anchor.
 */
public final class SheetDialog {
    public final Context context;
    public final View contentView;
    public final PopupWindow popupWindow;
    public final TextView titleView;
    public final TextView messageView;
    public final ImageView imageView;
    public final int imageSize;
    public String title;
    public String imageUrl;
    public View anchorView;
    // Set while the expanded player is shown; the sheet then sits over it rather than under the
    // anchor.
    public View expandedView;

    public SheetDialog(Context context, int layoutRes) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(layoutRes, new FrameLayout(context), false);
        // The image is a 64dp square, the size the artwork URL is formatted for.
        this.imageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64.0f,
                context.getResources().getDisplayMetrics());
        this.imageView = new ImageView(context);
        this.titleView = new TextView(context);
        this.messageView = new TextView(context);
        if (this.contentView instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) this.contentView;
            container.addView(this.imageView, new ViewGroup.LayoutParams(this.imageSize, this.imageSize));
            container.addView(this.titleView);
            container.addView(this.messageView);
        }
        // Wrap content (-2) in both directions, and not focusable, so the player under it keeps
        // taking touches.
        this.popupWindow = new PopupWindow(this.contentView, -2, -2, false);
    }

    public final void setMessage(String message) {
        TextView messageView = this.messageView;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public final void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        refresh();
    }

    public final void show() {
        View anchor = this.anchorView;
        if (anchor == null || this.popupWindow.isShowing()) {
            return;
        }
        View expanded = this.expandedView;
        if (expanded != null) {
            // 48 is Gravity.TOP: the sheet opens at the top of the expanded player.
            this.popupWindow.showAtLocation(expanded, 48, 0, 0);
        } else {
            this.popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * Moves an open sheet to the current anchor; a closed sheet waits for show.
     */
    public final void refresh() {
        View anchor = this.anchorView;
        if (!this.popupWindow.isShowing() || anchor == null) {
            return;
        }
        if (this.expandedView != null) {
            this.popupWindow.update(0, 0, -1, -1);
        } else {
            this.popupWindow.update(anchor, -1, -1);
        }
    }

    public final void close() {
        this.popupWindow.dismiss();
    }
}
