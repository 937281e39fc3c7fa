// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR.
package com.skydoves.balloon;

import android.view.View;

/** Where a balloon is shown: its anchor and the offsets from it. */
public final class BalloonPlacement {
    public final View anchor;
    public final int xOff;
    public final int yOff;

    public BalloonPlacement(View anchor, int xOff, int yOff) {
        this.anchor = anchor;
        this.xOff = xOff;
        this.yOff = yOff;
    }
}
