package dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * A tip that points at one view of a screen (the skip button's "out of skips" notice, say)
 * without covering the rest of it: the layout given is shown in a popup in the anchor's window,
 * next to its target and kept inside the anchor's bounds. The message goes to the layout's text
 * view. Tapping the tip runs the action, if one is set, and closes it; with dismissOnTouch any
 * touch, inside or outside, closes it.
 */
public final class InfoDialogBuilder {
    private final Context context;
    private final View contentView;
    private final PopupWindow popupWindow;
    private final Rect anchorBounds = new Rect();
    private View target;
    private int gravity = Gravity.CENTER;
    public View anchorView;
    public TextView messageTextView;
    public Function0 onActionClick;
    public DialogSize size;
    public boolean dismissOnTouch;

    public InfoDialogBuilder(Context context, int layoutRes) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        this.messageTextView = findTextView(contentView);
        this.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setOutsideTouchable(true);
        contentView.setOnClickListener(view -> {
            Function0 action = onActionClick;
            if (action != null) {
                action.invoke();
            }
            dismiss();
        });
        // Returning false lets a touch on the tip still reach its click listener.
        popupWindow.setTouchInterceptor((view, event) -> {
            int action = event.getAction();
            if (dismissOnTouch && (action == MotionEvent.ACTION_OUTSIDE
                    || (action == MotionEvent.ACTION_UP && onActionClick == null))) {
                dismiss();
            }
            return false;
        });
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Takes the anchor's bounds in its window again; a tip on screen moves to stay inside them. */
    public final void updateAnchor() {
        View anchor = anchorView;
        if (anchor == null) {
            anchorBounds.setEmpty();
            return;
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        anchorBounds.set(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        if (popupWindow.isShowing()) {
            place();
        }
    }

    public final void setMessage(CharSequence message) {
        TextView textView = messageTextView;
        if (textView != null) {
            textView.setText(message);
        }
    }

    /**
     * The layout draws the tip's own box, so the window behind it is left transparent; it fades
     * in and out as the platform's dialogs do.
     */
    public final void applyDefaultStyle() {
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    public final void setTarget(View target) {
        this.target = target;
    }

    /**
     * Where the tip sits against its target: centred on it, or lined up with its left or right
     * edge; above it where the anchor has room, else below.
     */
    public final void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public final void show() {
        View anchor = anchorView;
        if (anchor == null && target != null) {
            anchor = target.getRootView();
            anchorView = anchor;
        }
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        updateAnchor();
        int[] position = place();
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, position[0], position[1]);
        }
    }

    public final void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private int dimension(Integer res) {
        return res == null ? 0 : context.getResources().getDimensionPixelSize(res);
    }

    // Sizes the tip and works out its top left corner in the anchor's window; a tip on screen is
    // moved there at once.
    private int[] place() {
        Resources resources = context.getResources();
        DialogSize dialogSize = size;
        int edgeMargin = dialogSize == null ? 0 : dimension(dialogSize.edgeMarginRes);
        int targetMargin = dialogSize == null ? 0 : dimension(dialogSize.targetMarginRes);
        int maxWidth = Math.max(0, (anchorBounds.isEmpty() ? resources.getDisplayMetrics().widthPixels : anchorBounds.width()) - 2 * edgeMargin);
        int width = dialogSize == null || dialogSize.widthRes == null ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.min(dimension(dialogSize.widthRes), maxWidth);
        int height = dialogSize == null || dialogSize.height == null ? ViewGroup.LayoutParams.WRAP_CONTENT : dialogSize.height;
        contentView.measure(
                width >= 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                height >= 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredWidth = contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight();
        Rect targetBounds = new Rect(anchorBounds);
        if (target != null) {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            targetBounds.set(location[0], location[1], location[0] + target.getWidth(), location[1] + target.getHeight());
        }
        int horizontal = Gravity.getAbsoluteGravity(gravity, contentView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int x;
        if (horizontal == Gravity.LEFT) {
            x = targetBounds.left;
        } else if (horizontal == Gravity.RIGHT) {
            x = targetBounds.right - measuredWidth;
        } else {
            x = targetBounds.centerX() - measuredWidth / 2;
        }
        int y = targetBounds.top - targetMargin - measuredHeight;
        if (!anchorBounds.isEmpty()) {
            x = Math.max(anchorBounds.left + edgeMargin, Math.min(x, anchorBounds.right - edgeMargin - measuredWidth));
            if (y < anchorBounds.top + edgeMargin) {
                y = targetBounds.bottom + targetMargin;
            }
        }
        popupWindow.setWidth(width >= 0 ? width : measuredWidth);
        popupWindow.setHeight(height >= 0 ? height : measuredHeight);
        if (popupWindow.isShowing()) {
            popupWindow.update(x, y, popupWindow.getWidth(), popupWindow.getHeight());
        }
        return new int[]{x, y};
    }
}
