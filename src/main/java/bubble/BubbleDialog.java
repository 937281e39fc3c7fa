/*
 * Floating speech-bubble message built on an InAppDialog. The constructor inflates the layout,
 * finds its views and sets up a transparent, non-dimming window. Setters store the text, anchor,
 * gravity and arrow state, and show applies the BubbleStyle resources before revealing the window.
 * Placement is split in two: updatePosition measures the visible display frame, the anchor and an
 * optional content anchor, then picks the arrow side and horizontal offset; a task posted on the
 * content view applies them. The shown and pendingPosition flags order these steps: a positioning
 * request made before show is only recorded, and show takes a different path when it finds that
 * record.
 */
package bubble;

import app.inapp.InAppDialog;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import logging.Logger2;
import talrolix.DialogDismissListener;
import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.y_2;
import com.vungle.ads.internal.ui.l_2;

import androidx.core.content.ContextCompat;

public final class BubbleDialog {
    public BubbleStyle styleConfig;
    public boolean dismissable;
    public final ImageView topArrowImage;
    public final TextView subtextView;
    public boolean shown;
    public String text;
    public Function0 onShowAction;
    public final TextView textView;
    public final int horizontalPadding;
    public final View contentView;
    /**
     * Fraction of the visible frame width used as the starting horizontal arrow offset; 0.05 on a
     * 1080-pixel frame gives 54.
     */
    public final double arrowSizeRatio;
    /**
     * Set when updatePosition runs before show, and cleared once a real positioning pass starts.
     */
    public boolean pendingPosition;
    /**
     * Optional view whose on-screen bounds replace the visible frame as the container the bubble
     * is fitted into.
     */
    public View contentAnchorView;
    public final int verticalPadding;
    public final InAppDialog dialog;
    public final int arrowMargin;
    public final ImageButton closeButton;
    public final Context context;
    public final View arrowView;
    public ArrowDirection arrowDirection;
    public String subtext;
    public int gravity;
    public final Logger2 logger;
    public Function0 onDismissAction;
    public int arrowGap;
    /**
     * View the bubble points at; null leaves the arrow direction NONE in updatePosition.
     */
    public View anchorView;
    public final ImageView topArrowView;
    public final ImageView bottomArrowImage;
    public final Window window;

    public BubbleDialog(Context context, int layoutResource) {
        this.context = context;
        this.logger = new Logger2("BubbleMessage");
        this.arrowSizeRatio = 0.05;
        this.arrowMargin = 4;
        View view = LayoutInflater.from(context).inflate(layoutResource, null);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        this.contentView = view;
        this.arrowView = contentView.findViewById(2131427584);
        this.topArrowView = (ImageView) contentView.findViewById(2131428082);
        this.textView = (TextView) contentView.findViewById(2131428989);
        this.subtextView = (TextView) contentView.findViewById(2131427742);
        this.topArrowImage = (ImageView) contentView.findViewById(2131429003);
        this.bottomArrowImage = (ImageView) contentView.findViewById(2131427587);
        this.closeButton = (ImageButton) contentView.findViewById(2131427821);
        // Close button clicks use action 0, which dismisses the dialog outright whatever
        // dismissable says.
        if (closeButton != null) {
            closeButton.setOnClickListener(new DialogClickListener(this, 0));
        }
        InAppDialog inAppDialog = new InAppDialog(context, 2132148591);
        inAppDialog.setContentView(contentView);
        inAppDialog.setCancelable(true);
        // Outside touches cancel the dialog only when there is no close button to dismiss it with.
        inAppDialog.setCanceledOnTouchOutside(closeButton == null);
        inAppDialog.owner = contentView.findViewById(2131427584);
        this.window = inAppDialog.getWindow();
        inAppDialog.setOnDismissListener(new DialogDismissListener(this, 2));
        this.dialog = inAppDialog;
        if (window != null) {
            // Transparent window background, so only the inflated layout's own backgrounds are
            // drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Clearing flags 2 and 8 (FLAG_DIM_BEHIND, FLAG_NOT_FOCUSABLE) keeps the screen behind
            // undimmed and lets the bubble window take focus.
            window.clearFlags(2);
            window.clearFlags(8);
            if (closeButton != null) {
                // FLAG_NOT_TOUCH_MODAL: with a close button, touches outside the bubble reach the
                // windows behind it, which matches the disabled outside-cancel above.
                window.addFlags(32);
            }
        }
        this.horizontalPadding = context.getResources().getDimensionPixelSize(2131165280);
        this.verticalPadding = context.getResources().getDimensionPixelSize(2131165277);
    }

    // Measures the visible frame and the anchor, then positions the bubble once the content is laid out.
    public final void updatePosition() {
        // Calls before show only set pendingPosition; nothing is measured until the dialog has
        // been shown.
        if (!this.shown) {
            this.pendingPosition = true;
            return;
        }
        this.pendingPosition = false;
        Context context2 = this.context;
        DisplayMetrics displayMetrics = context2.getResources().getDisplayMetrics();
        int padding = this.verticalPadding;
        int halfPadding = padding / 2;
        Activity activity = context2 instanceof Activity ? (Activity) context2 : null;
        Window activityWindow = activity != null ? activity.getWindow() : null;
        Rect rect = new Rect();
        View decorView;
        // If the context is not an Activity or has no decor view, rect stays all zero, which makes
        // the frame width, and with it the offset, zero.
        if (!(activityWindow == null || (decorView = activityWindow.getDecorView()) == null)) {
            decorView.getWindowVisibleDisplayFrame(rect);
        }
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        // The container defaults to the visible frame in screen coordinates. A content anchor
        // replaces it with that view's bounds relative to the frame's top-left corner.
        Rect containerRect = new Rect(left, top, right, bottom);
        View contentAnchor = this.contentAnchorView;
        if (contentAnchor != null) {
            int[] location = {0, 0};
            contentAnchor.getLocationOnScreen(location);
            int containerLeft = location[0] - rect.left;
            containerRect.left = containerLeft;
            containerRect.top = location[1] - rect.top;
            containerRect.right = contentAnchor.getWidth() + containerLeft;
            containerRect.bottom = contentAnchor.getHeight() + containerRect.top;
        }
        // 51 is Gravity.TOP | Gravity.LEFT, so the window's x and y count from the top-left
        // corner.
        setGravity(51);
        ObjectRef anchorRect = new ObjectRef();
        anchorRect.element = new Rect();
        View anchor = this.anchorView;
        if (anchor != null) {
            int[] location = {0, 0};
            anchor.getLocationOnScreen(location);
            int anchorX = location[0];
            // Anchor bounds are made relative to the visible frame's top-left corner.
            anchorRect.element = new Rect(anchorX - rect.left, location[1] - rect.top, (anchorX + anchor.getWidth()) - rect.left, (location[1] + anchor.getHeight()) - rect.top);
        }
        double frameWidth = rect.width();
        double ratio = this.arrowSizeRatio;
        DoubleRef offset = new DoubleRef();
        offset.element = ratio * frameWidth;
        if (this.anchorView != null) {
            int centerX = ((Rect) anchorRect.element).centerX();
            int containerLeft = containerRect.left;
            double currentOffset = offset.element;
            int containerRight = containerRect.right;
            double rightLimit = containerRight - currentOffset;
            // Clamps the offset near either container edge. With padding 20 (so both halves are
            // 10), offset 54 and a container from 0 to 1080: an anchor centred at 60 gives 54 >
            // 40, so the offset becomes 40. One centred at 1030 gives a right limit of 1026 <
            // 1050, so the offset becomes 1080 - 20 - 1030 = 30.
            if (containerLeft + currentOffset > centerX - (padding / 2) - halfPadding) {
                offset.element = (centerX - (padding / 2) - halfPadding) - containerLeft;
            } else if (rightLimit < (centerX - (padding / 2)) + halfPadding + padding) {
                offset.element = ((containerRight - (padding / 2)) - halfPadding) - centerX;
            }
        }
        ObjectRef arrowPosition = new ObjectRef();
        arrowPosition.element = ArrowDirection.NONE;
        if (this.anchorView != null) {
            // The arrow goes on top when the anchor lies wholly in the upper half of the container
            // height, and on the bottom when it lies wholly in the lower half. An anchor
            // straddling the middle keeps NONE.
            if (((Rect) anchorRect.element).bottom < containerRect.height() / 2) {
                arrowPosition.element = ArrowDirection.TOP;
            } else if (((Rect) anchorRect.element).top > containerRect.height() / 2) {
                arrowPosition.element = ArrowDirection.BOTTOM;
            }
        }
        BubbleStyle style = this.styleConfig;
        if (style != null) {
            Number number = style.startInsetRes;
            if (number != null) {
                // The start and end insets narrow the container only after the offset and arrow
                // were chosen, so they change just the bounds handed to the posted task.
                containerRect.left = context2.getResources().getDimensionPixelSize(number.intValue()) + containerRect.left;
            }
        }
        BubbleStyle style2 = this.styleConfig;
        if (style2 != null) {
            Number number2 = style2.endInsetRes;
            if (number2 != null) {
                containerRect.right -= context2.getResources().getDimensionPixelSize(number2.intValue());
            }
        }
        // The task receives the Ref holders themselves, so it sees anchorRect, offset and
        // arrowPosition exactly as they were set here.
        l_2 positionTask = new l_2(this, displayMetrics, arrowPosition, containerRect, anchorRect, offset, 1);
        this.contentView.post(positionTask);
    }

    /**
     * Dialog.hide keeps the dialog for a later show. shown stays true, so updatePosition still
     * measures while the bubble is hidden.
     */
    public final void hide() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * A null anchor is stored without repositioning, and the next updatePosition then treats the
     * bubble as unanchored.
     */
    public final void setAnchor(View view) {
        this.anchorView = view;
        if (view != null) {
            updatePosition();
        }
    }

    /**
     * At most one arrow image is visible (0 is VISIBLE, 8 is GONE); NONE or null hides both.
     */
    public final void setArrowDirection(ArrowDirection arrowPos) {
        this.arrowDirection = arrowPos;
        View view = this.bottomArrowImage;
        if (view != null) {
            view.setVisibility(this.arrowDirection == ArrowDirection.BOTTOM ? 0 : 8);
        }
        View view2 = this.topArrowImage;
        if (view2 != null) {
            view2.setVisibility(this.arrowDirection != ArrowDirection.TOP ? 8 : 0);
        }
    }

    public final void setText(String str) {
        this.text = str;
        TextView view = this.textView;
        if (view != null) {
            view.setText(str, TextView.BufferType.NORMAL);
        }
    }

    /**
     * Writes into the window's current attributes object and reapplies it so the change takes
     * effect.
     */
    public final void setGravity(int g) {
        this.gravity = g;
        Window window2 = this.window;
        if (window2 != null) {
            WindowManager.LayoutParams attributes = window2.getAttributes();
            if (attributes != null) {
                attributes.gravity = this.gravity;
            } else {
                attributes = null;
            }
            window2.setAttributes(attributes);
        }
    }

    /**
     * Without a close button this does nothing. With one, it hides the button and then adjusts the
     * dialog's cancel behaviour and the touch-modal flag.
     */
    public final void disableDismiss() {
        Boolean bool = Boolean.FALSE;
        View view = this.closeButton;
        if (view != null) {
            view.setVisibility(8);
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.setCancelable(bool.equals(bool));
            }
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(bool.equals(bool));
            }
            boolean touchable = bool.equals(Boolean.TRUE);
            Window window2 = this.window;
            if (touchable) {
                if (window2 != null) {
                    window2.addFlags(32);
                }
            } else if (window2 != null) {
                window2.clearFlags(32);
            }
        }
    }

    public final void show() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.show();
        }
        // Marked shown right after showing, so updatePosition calls from here on measure instead
        // of deferring.
        this.shown = true;
        Window window2 = this.window;
        View decorView = null;
        if (window2 != null) {
            decorView = window2.getDecorView();
        }
        if (decorView != null) {
            // INVISIBLE (4) keeps the window laid out but not drawn, so it does not appear at its
            // unplaced position.
            decorView.setVisibility(4);
        }
        Context context2 = this.context;
        View view = this.arrowView;
        BubbleStyle style = this.styleConfig;
        if (style != null) {
            Number number = style.cornerRadiusRes;
            if (number != null) {
                int radiusRes = number.intValue();
                Resources resources;
                float radius;
                if (view != null && (resources = view.getResources()) != null) {
                    radius = resources.getDimensionPixelSize(radiusRes);
                } else {
                    radius = 0.0f;
                }
                // The eight radii are the x and y radius of each of the four corners, all equal
                // here, and the null inner arguments make a solid filled shape. A missing view or
                // missing resources give radius 0, which means square corners.
                ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
                shapeDrawable.getPaint().setColor(ContextCompat.getColor(context2, 2131099864));
                if (view != null) {
                    view.setBackground(shapeDrawable);
                }
            }
        }
        BubbleStyle style2 = this.styleConfig;
        TextView view2 = this.subtextView;
        if (style2 != null) {
            Number number2 = style2.lineSpacingExtraRes;
            if (number2 != null) {
                int spacingRes = number2.intValue();
                Resources resources;
                int baseSpacing;
                if (view2 != null && (resources = view2.getResources()) != null) {
                    baseSpacing = resources.getDimensionPixelSize(2131165275);
                } else {
                    baseSpacing = 0;
                }
                Resources resources2;
                int extraSpacing;
                if (view2 != null && (resources2 = view2.getResources()) != null) {
                    extraSpacing = resources2.getDimensionPixelSize(spacingRes);
                } else {
                    extraSpacing = 0;
                }
                if (view2 != null) {
                    // Spacing adds the fixed base dimension and the style's extra dimension; the
                    // multiplier 1.0 adds no proportional spacing.
                    view2.setLineSpacing(baseSpacing + extraSpacing, 1.0f);
                }
            }
        }
        BubbleStyle style3 = this.styleConfig;
        if (style3 != null) {
            Number number3 = style3.height;
            if (number3 != null) {
                int height = number3.intValue();
                ViewGroup.LayoutParams layoutParams = view != null ? view.getLayoutParams() : null;
                if (layoutParams != null) {
                    layoutParams.height = height;
                }
            }
        }
        BubbleStyle style4 = this.styleConfig;
        if (style4 != null) {
            Number number4 = style4.heightRes;
            if (number4 != null) {
                int heightRes = number4.intValue();
                // Applied after the raw height, so heightRes wins when a style sets both.
                int heightPixels = context2.getResources().getDimensionPixelSize(heightRes);
                if (view != null) {
                    ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                    if (layoutParams2 != null) {
                        layoutParams2.height = heightPixels;
                    }
                }
            }
        }
        TextView view3 = this.textView;
        if (view3 != null) {
            CharSequence charSequence = this.text;
            // The main text view is GONE when text is null or empty, so it takes no space.
            view3.setVisibility(charSequence != null && charSequence.length() > 0 ? 0 : 8);
            view3.setSelected(true);
        }
        if (view2 != null) {
            view2.setSelected(true);
        }
        if (view != null) {
            // Taps on the bubble body use action 1: the dialog is dismissed only if dismissable,
            // then onDismissAction runs once.
            view.setOnClickListener(new DialogClickListener(this, 1));
        }
        // If a position request was made before show, the decor view stays invisible here and a
        // y_2 task is posted on the arrow view instead. Otherwise the window is revealed at once.
        if (this.pendingPosition) {
            if (view != null) {
                view.post(new y_2(this, 19));
                return;
            }
            return;
        }
        View shownDecorView = null;
        if (window2 != null) {
            shownDecorView = window2.getDecorView();
        }
        if (shownDecorView != null) {
            shownDecorView.setVisibility(0);
        }
    }
}
