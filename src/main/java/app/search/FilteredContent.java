/*
 * Search content state carrying a list of result items plus two paging flags, hasMore and
 * loadingMore. Equal lists and equal flags make two instances compare and hash the same.
 */
package app.search;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilteredContent extends SlugContinuation {
    public final List items;
    public final boolean hasMore;
    public final boolean loadingMore;

    public FilteredContent(List<? extends ResultItem> list, boolean z, boolean z2) {
        // items must be non-null; a null list fails here, before any field is set.
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        this.hasMore = z;
        this.loadingMore = z2;
    }

    public int hashCode() {
        // Combines the list hash with each flag as 1231 or 1237, multiplying by 31 between steps;
        // e.g. an empty list with both flags false gives ((1*31+1237)*31)+1237 = 40545.
        return (((this.items.hashCode() * 31) + (this.hasMore ? 1231 : 1237)) * 31)
                + (this.loadingMore ? 1231 : 1237);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilteredContent)) {
            return false;
        }
        FilteredContent other = (FilteredContent) obj;
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        if (this.hasMore != other.hasMore) {
            return false;
        }
        if (this.loadingMore != other.loadingMore) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Filtered(items=");
        sb.append(this.items);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", loadingMore=");
        return com.mbridge.msdk.d.c_2.n(sb, this.loadingMore, ")");
    }
}
