// Stands in for Jetpack Compose foundation's SelectionHandleInfo, under the name its caller uses:
// which handle, where (a packed Offset), its anchor, and whether it shows.
package app.semantics;

import app.handles.Cursor;

public final class SemanticsValue {
    public final Cursor handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public SemanticsValue(Cursor handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
