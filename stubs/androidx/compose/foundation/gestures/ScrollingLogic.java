// Stands in for Jetpack Compose foundation's ScrollingLogic: how a scrollable node turns a drag or
// wheel delta into a scroll of its state along its one axis. Nothing here nests scrolling, so no
// parent takes a part of a delta before or after the node. The app's lowered copy of the
// library's overscroll step reads the scope and source of the scroll in progress (outerStateScope
// and latestScrollSource in the library) as config and bounds, and calls the library's
// performScroll as applyOffset.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.OffsetKt;

public final class ScrollingLogic {
    public final Orientation orientation;
    public final boolean reverseDirection;
    public ScrollScope config;
    // NestedScrollSource.UserInput until a scroll says where it comes from
    public int bounds = 1;

    public ScrollingLogic(Orientation orientation, boolean reverseDirection) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
    }

    /**
     * Scrolls the scope by the delta's part along the axis (reversed when the node is) and
     * answers, as a packed Offset, what the scope consumed.
     */
    public static long applyOffset(ScrollingLogic logic, ScrollScope scope, long delta, int source) {
        boolean horizontal = logic.orientation == Orientation.Horizontal;
        float alongAxis = Float.intBitsToFloat((int) (horizontal ? delta >> 32 : delta));
        float sign = logic.reverseDirection ? -1.0F : 1.0F;
        float consumed = scope.scrollBy(alongAxis * sign) * sign;
        return horizontal ? OffsetKt.Offset(consumed, 0.0F) : OffsetKt.Offset(0.0F, consumed);
    }
}
