/*
 * Pairs a total count with a list of items, with value equality and hashing over both.
 */
package search2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchOverviewResultSet<T> {
    public final int total;
    public final List<T> items;

    public SearchOverviewResultSet(int total, List<T> items) {
        // items may be null through this constructor; hashCode then throws, while equals still
        // works.
        this.total = total;
        this.items = items;
    }

    // The passed total is ignored; the copy keeps the original total
    public static SearchOverviewResultSet copy(SearchOverviewResultSet searchOverviewResultSet, int total, List items) {
        // For a set with total 10, copy(set, 3, list) yields total 10 with the new list.
        int originalTotal = searchOverviewResultSet.total;
        searchOverviewResultSet.getClass();
        // A null items list throws here with the name "items".
        Intrinsics.checkNotNullParameter(items, "items");
        return new SearchOverviewResultSet(originalTotal, items);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchOverviewResultSet)) {
            return false;
        }
        SearchOverviewResultSet searchOverviewResultSet = (SearchOverviewResultSet) obj;
        return this.total == searchOverviewResultSet.total && Intrinsics.areEqual(this.items, searchOverviewResultSet.items);
    }

    @Override
    public final int hashCode() {
        // With total 2 and an items hash of 100, the result is 100 + 2*31 = 162.
        return this.items.hashCode() + (Integer.hashCode(this.total) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchOverviewResultSet(total=");
        sb.append(this.total);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }
}
