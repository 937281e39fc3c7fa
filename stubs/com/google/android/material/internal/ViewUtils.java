// Stand-in for Material Components (com.google.android.material:material), served only as an AAR:
// the view helpers that its insets listeners use.
package com.google.android.material.internal;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** A view's padding as it was before insets were applied, by start and end. */
    public static class RelativePadding {
        public int start;
        public int top;
        public int end;
        public int bottom;

        public RelativePadding(int start, int top, int end, int bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        public RelativePadding(RelativePadding other) {
            this(other.start, other.top, other.end, other.bottom);
        }
    }
}
