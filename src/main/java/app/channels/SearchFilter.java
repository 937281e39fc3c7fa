/*
 * Free-text filter holding a required non-null query, labelled with a "Search(" prefix and given
 * type id 5 by FilterType.
 */
package app.channels;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilter extends FilterType {
    public final String query;

    public SearchFilter(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }
}
