/*
 * One overview section: a non-null list of items together with a total count that is held
 * separately from the list's own size.
 */
package app.search;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OverviewSection {
    public final List items;
    public final long total;

    public OverviewSection(long total, List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        this.total = total;
    }

    public int hashCode() {
        int itemsHash = this.items.hashCode() * 31;
        long total = this.total;
        // Folds the long total into an int the way Long.hashCode does, by XOR of its high and low
        // 32 bits; e.g. a total of 5 adds 5.
        return itemsHash + ((int) ((total >>> 32) ^ total));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverviewSection)) {
            return false;
        }
        OverviewSection other = (OverviewSection) obj;
        return Intrinsics.areEqual(this.items, other.items) && this.total == other.total;
    }

    public String toString() {
        return "OverviewSection(items=" + this.items + ", total=" + this.total + ")";
    }
}
