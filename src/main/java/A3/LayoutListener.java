package A3;

import android.view.ViewTreeObserver;

import com.obrezo.app.ui.curatorDetail.CuratorDetailFragment;

/**
 * A screen's wait for a layout pass. Kind 2: the curator detail screen's grid needs a measured
 * width, so it is configured again once the list has been laid out.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public LayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 2:
                ((CuratorDetailFragment) target).configureLayoutManager();
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
