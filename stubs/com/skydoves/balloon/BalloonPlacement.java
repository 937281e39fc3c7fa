// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR.
package com.skydoves.balloon;

import android.view.View;

/** Where a balloon is shown: its anchor, the side of it, the offsets and how they are read. */
public final class BalloonPlacement {
    public final View anchor;
    public final BalloonAlign align;
    public final int xOff;
    public final int yOff;
    public final PlacementType placement;

    public BalloonPlacement(View anchor, int xOff, int yOff) {
        this(anchor, BalloonAlign.TOP, xOff, yOff, PlacementType.ALIGNMENT);
    }

    public BalloonPlacement(View anchor, BalloonAlign align, int xOff, int yOff, PlacementType placement) {
        this.anchor = anchor;
        this.align = align;
        this.xOff = xOff;
        this.yOff = yOff;
        this.placement = placement;
    }
}
