// Stand-in for AndroidX's DrawerLayout.ViewDragCallback (a private class of
// androidx.drawerlayout.widget.DrawerLayout, served only as an AAR), under the name its caller uses:
// one edge's drag callback, which also peeks its drawer out when the edge is held.
package app.bridge;

import androidx.drawerlayout.widget.DrawerLayout;

import drag.SheetState;

public final class DrawerPeeker {
    public final DrawerLayout drawerLayout;
    /** Gravity.LEFT (3) or Gravity.RIGHT (5). */
    public final int absGravity;
    public final SheetState dragger;

    public DrawerPeeker(DrawerLayout drawerLayout, int absGravity, SheetState dragger) {
        this.drawerLayout = drawerLayout;
        this.absGravity = absGravity;
        this.dragger = dragger;
    }
}
