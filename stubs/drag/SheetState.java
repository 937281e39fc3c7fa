// Stand-in for AndroidX's ViewDragHelper (androidx.customview.widget, served only as an AAR), under
// the name its callers use: settles a released child view to a target position, a scroller step
// each frame.
package drag;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

public final class SheetState {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;

    /** How far from the parent's edge a drag may start, in pixels. */
    public final int edgeSize;
    private final OverScroller scroller;
    private View capturedView;
    private int dragState = STATE_IDLE;

    public SheetState(Context context) {
        this.edgeSize = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
        this.scroller = new OverScroller(context);
    }

    /** Starts moving child to (finalLeft, finalTop); false when it is there already. */
    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        capturedView = child;
        int dx = finalLeft - child.getLeft();
        int dy = finalTop - child.getTop();
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            setDragState(STATE_IDLE);
            return false;
        }
        scroller.startScroll(child.getLeft(), child.getTop(), dx, dy, 256);
        setDragState(STATE_SETTLING);
        return true;
    }

    /** One settling step; true while the child has further to go. */
    public boolean continueSettling() {
        if (dragState == STATE_SETTLING) {
            boolean keepGoing = scroller.computeScrollOffset();
            int dx = scroller.getCurrX() - capturedView.getLeft();
            int dy = scroller.getCurrY() - capturedView.getTop();
            if (dx != 0) {
                capturedView.offsetLeftAndRight(dx);
            }
            if (dy != 0) {
                capturedView.offsetTopAndBottom(dy);
            }
            if (!keepGoing) {
                setDragState(STATE_IDLE);
            }
        }
        return dragState == STATE_SETTLING;
    }

    public void setDragState(int state) {
        if (dragState != state) {
            dragState = state;
            if (state == STATE_IDLE) {
                capturedView = null;
            }
        }
    }
}
