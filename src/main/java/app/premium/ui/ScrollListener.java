/*
 * Reacts to RecyclerView scrolling in one of three ways, picked by the mode, and the mode also
 * fixes the target's type. Mode 0 shifts the premium plans header by each vertical scroll delta.
 * Mode 1 tells a ScrollTarget when scrolling comes to rest. Any other mode recomputes a
 * FastScroller's thumb values after each scroll. A target of the wrong type for its mode fails
 * with a ClassCastException on the first callback that uses it.
 */
package app.premium.ui;

import scrolling.ScrollTarget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrezo.app.databinding.PremiumPlansBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int mode;
    /**
     * Untyped so one class can serve all modes: PremiumPlansBinding for mode 0, ScrollTarget for
     * mode 1, FastScroller otherwise.
     */
    public final Object target;

    public ScrollListener(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    // Intentionally does nothing.
    private final void ignoreScroll(RecyclerView recyclerView, int i, int i2) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        switch (this.mode) {
            case 1:
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the target is notified only when
                // scrolling stops, not while the list is dragged or settling.
                if (i == 0) {
                    ((ScrollTarget) this.target).onScrollIdle();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                PremiumPlansBinding premiumPlansBinding = (PremiumPlansBinding) this.target;
                View header = premiumPlansBinding.header;
                // Subtracting dy moves the header with the content: scrolling down by 30 pixels
                // lowers translationY by 30, and scrolling back up by 30 restores it, so the
                // offset accumulates across calls.
                header.setTranslationY(header.getTranslationY() - i2);
                return;
            // Mode 1 ignores positions and acts only on state changes.
            case 1:
                return;
            default:
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                androidx.recyclerview.widget.FastScroller scroller = (androidx.recyclerview.widget.FastScroller) this.target;
                int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                int height = scroller.r;
                int minimumRange = scroller.a;
                // t is true only when the vertical range exceeds r and r is at least a; u below
                // applies the same test to the horizontal range using q.
                scroller.t = computeVerticalScrollRange - height > 0 && height >= minimumRange;
                int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int width = scroller.q;
                boolean needsUpdate = false;
                scroller.u = computeHorizontalScrollRange - width > 0 && width >= minimumRange;
                // When neither axis qualifies, k(0) is called only if v is not already 0.
                if (!scroller.t && !scroller.u) {
                    if (scroller.v != 0) {
                        scroller.k(0);
                    }
                } else {
                    if (scroller.t) {
                        float f = height;
                        float f2 = f / 2.0f;
                        // Worked example with r 500, vertical range 2000 and offset 300: l = (250
                        // + 300) * 500 / 2000 = 137 after truncation, and k = min(500, 250000 /
                        // 2000) = 125.
                        scroller.l = (int) (((f2 + computeVerticalScrollOffset) * f) / computeVerticalScrollRange);
                        scroller.k = Math.min(height, (height * height) / computeVerticalScrollRange);
                    }
                    if (scroller.u) {
                        float f4 = width;
                        float f5 = f4 / 2.0f;
                        // The horizontal values follow the same formulas with q, the horizontal
                        // offset and the horizontal range.
                        scroller.o = (int) (((f5 + computeHorizontalScrollOffset) * f4) / computeHorizontalScrollRange);
                        scroller.n = Math.min(width, (width * width) / computeHorizontalScrollRange);
                    }
                    int state = scroller.v;
                    // k(1) runs only when v is 0 or 1; any other value of v returns without
                    // calling it.
                    if (state == 0 || state == 1) {
                        needsUpdate = true;
                    }
                    if (!needsUpdate) {
                        return;
                    }
                    scroller.k(1);
                    return;
                }
                return;
        }
    }
}
