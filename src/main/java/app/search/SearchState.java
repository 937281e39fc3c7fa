/*
 * Screen state for search: an optional list of tabs, the current query, and the content being
 * shown, which must not be null.
 */
package app.search;

import app.coroutines2.HashUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchState {
    public final List tabs;
    public final String query;
    public final SlugContinuation content;

    public SearchState(List<TabItem> list, String str, SlugContinuation slugContinuation) {
        Intrinsics.checkNotNullParameter(slugContinuation, "content");
        this.tabs = list;
        this.query = str;
        this.content = slugContinuation;
    }

    public int hashCode() {
        List list = this.tabs;
        // A null tab list contributes 0 and the query is folded in with HashUtils.addHash; content
        // is added last without a multiplier.
        return this.content.hashCode()
                + HashUtils.addHash((list == null ? 0 : list.hashCode()) * 31, 31, this.query);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchState)) {
            return false;
        }
        SearchState other = (SearchState) obj;
        // All three parts must match; Intrinsics.areEqual lets null tabs or a null query equal
        // another null.
        return Intrinsics.areEqual(this.tabs, other.tabs)
                && Intrinsics.areEqual(this.query, other.query)
                && Intrinsics.areEqual(this.content, other.content);
    }

    public String toString() {
        return "SearchState(tabs=" + this.tabs + ", query=" + this.query
                + ", content=" + this.content + ")";
    }
}
