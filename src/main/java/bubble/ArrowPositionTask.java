/*
 * Deferred step that re-places a BubbleDialog window vertically when its content height differs
 * from the recorded one, then logs the window layout and reveals the dialog's decor view. The Ref
 * holders are shared and are read only when run executes, so values written into them after
 * construction are the ones used. The task writes layoutParams.y in place and pushes it to the
 * window. It never updates dialogHeight itself.
 */
package bubble;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.IntRef;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class ArrowPositionTask implements Runnable {

    public final BubbleDialog bubble;

    public final IntRef dialogHeight;

    public final WindowManager.LayoutParams layoutParams;

    public final ObjectRef determinedArrowPos;

    public final ObjectRef anchorRect;

    public final float offset;

    public final Rect containerRect;

    public ArrowPositionTask(BubbleDialog bubble, IntRef dialogHeight, WindowManager.LayoutParams layoutParams, ObjectRef determinedArrowPos, ObjectRef anchorRect, float offset, Rect containerRect) {
        this.bubble = bubble;
        this.dialogHeight = dialogHeight;
        this.layoutParams = layoutParams;
        this.determinedArrowPos = determinedArrowPos;
        this.anchorRect = anchorRect;
        this.offset = offset;
        this.containerRect = containerRect;
    }

    @Override
    public final void run() {
        BubbleDialog this$0 = this.bubble;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        IntRef dialogHeight = this.dialogHeight;
        Intrinsics.checkNotNullParameter(dialogHeight, "$dialogHeight");
        ObjectRef determinedArrowPos = this.determinedArrowPos;
        Intrinsics.checkNotNullParameter(determinedArrowPos, "$determinedArrowPos");
        ObjectRef anchorRect = this.anchorRect;
        Intrinsics.checkNotNullParameter(anchorRect, "$anchorRect");
        Rect containerRect = this.containerRect;
        Intrinsics.checkNotNullParameter(containerRect, "$containerRect");
        View view = this$0.contentView;
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        Window window = this$0.window;
        // Equal heights mean the earlier placement still fits, so y is left as it is and only the
        // logging and reveal happen.
        if (view.getHeight() != dialogHeight.element) {
            if (this$0.anchorView != null) {
                if (layoutParams != null) {
                    // Example: anchor top 800, offset 20 and content height 150 give y 630, so the
                    // bubble ends 20 above the anchor. For any other direction, an anchor bottom
                    // of 850 gives y 870.
                    layoutParams.y = determinedArrowPos.element == ArrowDirection.BOTTOM
                            ? (int) (((Rect) anchorRect.element).top - offset - view.getHeight())
                            : (int) (((Rect) anchorRect.element).bottom + offset);
                }
            } else if (layoutParams != null) {
                // Without an anchor the bubble is centred in the container: centerY 1000 and
                // height 300 give y 850.
                layoutParams.y = containerRect.centerY() - (view.getHeight() / 2);
            }
            if (window != null) {
                // Editing the params object alone does not move the window; setAttributes applies
                // the new y.
                window.setAttributes(layoutParams);
            }
        }
        View decorView = null;
        Integer x = layoutParams != null ? Integer.valueOf(layoutParams.x) : null;
        Integer y = layoutParams != null ? Integer.valueOf(layoutParams.y) : null;
        Integer width = layoutParams != null ? Integer.valueOf(layoutParams.width) : null;
        Integer height = layoutParams != null ? Integer.valueOf(layoutParams.height) : null;
        this$0.logger.log("WLP: X: " + x + ", Y " + y + ". Width: " + width + ". Height " + height);
        if (window != null) {
            decorView = window.getDecorView();
        }
        if (decorView != null) {
            // Visibility 0 is VISIBLE, undoing the INVISIBLE state that BubbleDialog.show sets on
            // this decor view.
            decorView.setVisibility(0);
        }
    }
}
