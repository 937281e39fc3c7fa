// Stand-in for AndroidX's ListViewAutoScrollHelper (androidx.core.widget, served only as an AAR),
// under the name its caller uses: scrolls a list while a drag holds near its top or bottom edge.
package scroll;

import android.view.View;
import android.widget.ListView;

public final class EdgeScroller {
    public final ListView list;
    public final View targetView;
    public final ScrollAnimator scroller = new ScrollAnimator();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public EdgeScroller(ListView list) {
        this.list = list;
        this.targetView = list;
    }

    /** Scrolling goes on only while the list can still move the way the velocity points. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocity);
        return direction != 0 && list.canScrollList(direction);
    }
}
