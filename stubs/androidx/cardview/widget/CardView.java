// Stand-in for androidx.cardview.widget.CardView (AndroidX ships it only as an AAR from Google's
// repository): a frame with rounded corners, elevation and a card background colour.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable mBackground = new GradientDrawable();
    private float mRadius;
    private boolean mUseCompatPadding;
    private boolean mPreventCornerOverlap = true;
    private final android.graphics.Rect mContentPadding = new android.graphics.Rect();
    /** The shadow's insets around the content, under the name the callers reach them by. */
    public final android.graphics.Rect c = new android.graphics.Rect();
    /** The padding the card was asked for, before the shadow's insets are added. */
    public final android.graphics.Rect d = new android.graphics.Rect();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackground.setColor(Color.WHITE);
        setBackground(mBackground);
    }

    public void setCardBackgroundColor(int color) {
        mBackground.setColor(color);
    }

    public void setCardBackgroundColor(ColorStateList color) {
        mBackground.setColor(color);
    }

    public void setRadius(float radius) {
        mRadius = radius;
        mBackground.setCornerRadius(radius);
    }

    public float getRadius() {
        return mRadius;
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        mUseCompatPadding = useCompatPadding;
    }

    public boolean getUseCompatPadding() {
        return mUseCompatPadding;
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        mPreventCornerOverlap = preventCornerOverlap;
    }

    public boolean getPreventCornerOverlap() {
        return mPreventCornerOverlap;
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        mContentPadding.set(left, top, right, bottom);
        setPadding(left, top, right, bottom);
    }

    /** Sets the view's own padding, past the card's content-padding bookkeeping (the card view delegate's setShadowPadding). */
    public static void a(CardView cardView, int left, int top, int right, int bottom) {
        cardView.setPadding(left, top, right, bottom);
    }
}
