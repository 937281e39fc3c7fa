// Stand-in for Compose foundation's ScrollingLayoutElement (the element of verticalScroll and
// horizontalScroll), merged by the shrinker under this name: the scroll state, whether the scroll
// runs reversed, its fling behaviour and its axis. Nothing is laid out here, so it only carries
// them; equal elements are the same modifier, as Compose compares elements.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import java.util.Objects;

public final class f_2 implements Modifier.Element {
    public final ScrollState scrollState;
    public final boolean reverseScrolling;
    public final Object flingBehavior;
    public final boolean isVertical;

    public f_2(Object scrollState, boolean reverseScrolling, Object flingBehavior, boolean isVertical) {
        this.scrollState = (ScrollState) scrollState;
        this.reverseScrolling = reverseScrolling;
        this.flingBehavior = flingBehavior;
        this.isVertical = isVertical;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof f_2)) {
            return false;
        }
        f_2 element = (f_2) other;
        return element.scrollState == scrollState && element.reverseScrolling == reverseScrolling
                && Objects.equals(element.flingBehavior, flingBehavior) && element.isVertical == isVertical;
    }

    @Override
    public int hashCode() {
        return Objects.hash(scrollState, reverseScrolling, flingBehavior, isVertical);
    }
}
