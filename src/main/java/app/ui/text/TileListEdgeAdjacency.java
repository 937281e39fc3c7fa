/*
 * Value type recording which edges of a tile list an item touches. Equality, hash and text form
 * cover all four flags. The constructor takes start, end and top, and bottom is always false, so
 * instances can differ only in the first three flags.
 */
package app.ui.text;

public final class TileListEdgeAdjacency {
    public final boolean start;
    public final boolean end;
    public final boolean top;
    public final boolean bottom;

    public TileListEdgeAdjacency(boolean start, boolean end, boolean top) {
        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileListEdgeAdjacency)) {
            return false;
        }
        TileListEdgeAdjacency tileListEdgeAdjacency = (TileListEdgeAdjacency) obj;
        if (this.start != tileListEdgeAdjacency.start || this.end != tileListEdgeAdjacency.end || this.top != tileListEdgeAdjacency.top || this.bottom != tileListEdgeAdjacency.bottom) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, as Boolean.hashCode does, combined with
        // multiplier 31. For example, start true and the others false gives
        // ((1231*31+1237)*31+1237)*31+1237 = 37901062.
        return ((((((this.start ? 1231 : 1237) * 31) + (this.end ? 1231 : 1237)) * 31) + (this.top ? 1231 : 1237)) * 31) + (this.bottom ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "TileListEdgeAdjacency(start=" + this.start + ", end=" + this.end + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }
}
