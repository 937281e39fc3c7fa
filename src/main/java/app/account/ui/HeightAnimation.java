package app.account.ui;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import kotlin.jvm.functions.Function0;

public final class HeightAnimation extends Animation {
    public ViewGroup container;
    public final int heightDelta;
    public final Function0 onEnd;
    public final int startHeight;
    public final ViewGroup view;

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        super.applyTransformation(f, transformation);
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        // The height is set by linear interpolation; for example start 0 and delta 200 at f=0.5
        // give 100.
        layoutParams.height = this.startHeight + ((int) (this.heightDelta * f));
        // onEnd runs only when the interpolated time reaches exactly 1.0.
        if (f == 1.0f) {
            this.onEnd.invoke();
        }
        this.view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }

    // Bits 2 and 4 of flags reset the start and end height to 0
    public HeightAnimation(ViewGroup view, int startHeight, int endHeight, Function0 onEnd, int flags) {
        if ((flags & 2) != 0) {
            startHeight = 0;
        }
        // The delta is computed after the flags are applied, so a zeroed start or end is included
        // in it.
        int targetHeight = (flags & 4) != 0 ? 0 : endHeight;
        this.view = view;
        this.startHeight = startHeight;
        this.onEnd = onEnd;
        this.heightDelta = targetHeight - startHeight;
    }

    // Mode 1 expands the container from 0 to the given height; any other mode collapses it from that height to 0 and hides it
    public HeightAnimation(ViewGroup container, int height, int mode) {
        // Expanding passes flag 2, which forces the start to 0, while collapsing passes flag 4,
        // which forces the end to 0.
        this(container, mode == 1 ? 0 : height, mode == 1 ? height : 0, new ViewGroupAction(container, mode == 1 ? 1 : 0), mode == 1 ? 2 : 4);
        this.container = container;
    }
}
