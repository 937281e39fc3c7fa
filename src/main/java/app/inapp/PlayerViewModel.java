/*
 * A WebView that sizes itself: scrollbars, fading edges and overscroll are turned off, the
 * background is transparent, and each measure pass replaces the parent's specs with a size worked
 * out from the fixed or percentage values given at construction.
 */
package app.inapp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.TypedValue;
import android.webkit.WebView;

public final class PlayerViewModel extends WebView {
    public final Point size = new Point();
    public final int fixedWidth;
    public final int fixedHeight;
    public final int widthPercent;
    public final int heightPercent;

    public PlayerViewModel(Context context, int fixedWidth, int fixedHeight, int widthPercent, int heightPercent) {
        super(context);
        this.fixedWidth = fixedWidth;
        this.fixedHeight = fixedHeight;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalFadingEdgeEnabled(false);
        setVerticalFadingEdgeEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setBackgroundColor(Color.TRANSPARENT);
        setId(188293);
    }

    // A fixed size is in dp; otherwise the size is a percentage of the screen.
    public final void computeSize() {
        // Each axis is chosen on its own. Example: fixedWidth 300 at density 2.0 gives 600 px,
        // while fixedWidth 0 with widthPercent 80 on a 1080 px screen gives 1080 * 80 / 100 = 864
        // px.
        if (fixedWidth != 0) {
            size.x = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fixedWidth, getResources().getDisplayMetrics());
        } else {
            size.x = (int) (getResources().getDisplayMetrics().widthPixels * widthPercent / 100f);
        }
        if (fixedHeight != 0) {
            size.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fixedHeight, getResources().getDisplayMetrics());
        } else {
            size.y = (int) (getResources().getDisplayMetrics().heightPixels * heightPercent / 100f);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first, but setMeasuredDimension below replaces its result, so the
        // parent's constraints have no effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed on every pass, so the size follows changes in the display metrics.
        computeSize();
        setMeasuredDimension(size.x, size.y);
    }
}
