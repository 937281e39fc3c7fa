/*
 * Pairs a query string with the SearchOverview returned for it, compared by both values.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import search2.SearchOverview;

public final class OverviewResultCache {
    public final String query;
    public final SearchOverview results;

    public OverviewResultCache(String str, SearchOverview searchOverview) {
        // query must be non-null; results is not checked here, but hashCode calls results.hashCode
        // directly and so throws if it is null.
        Intrinsics.checkNotNullParameter(str, "query");
        this.query = str;
        this.results = searchOverview;
    }

    public int hashCode() {
        return this.results.hashCode() + (this.query.hashCode() * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverviewResultCache)) {
            return false;
        }
        OverviewResultCache other = (OverviewResultCache) obj;
        // Both fields must match, so a cached result equals another only for the exact same query
        // text.
        if (!Intrinsics.areEqual(this.query, other.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, other.results)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "OverviewResultCache(query=" + this.query + ", results=" + this.results + ")";
    }
}
