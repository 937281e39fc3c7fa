/*
 * Holds a list of earlier items plus a flag that tells whether every item has been loaded. Two
 * instances are equal only with equal lists, in the same order, and the same flag.
 */
package app.belletix;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PreviousItems {
    public final List items;
    public final boolean allItemsLoaded;

    /**
     * The ArrayList reference is stored as is, so later changes to the passed list show through
     * this object.
     */
    public PreviousItems(ArrayList items, boolean allItemsLoaded) {
        this.items = items;
        this.allItemsLoaded = allItemsLoaded;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PreviousItems)) {
            return false;
        }
        PreviousItems other = (PreviousItems) object;
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        if (this.allItemsLoaded != other.allItemsLoaded) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.items.hashCode();
        // Worked example: an empty list, whose hash is 1, with the flag false gives 1 * 31 + 1237
        // = 1268.
        return (result * 31) + (this.allItemsLoaded ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "PreviousItems(items=" + this.items + ", allItemsLoaded=" + this.allItemsLoaded + ")";
    }
}
