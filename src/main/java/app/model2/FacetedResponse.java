/*
 * Pairs a list of facets with a list of search results, compared and hashed by list contents.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FacetedResponse {
    public final List facets;
    public final List results;

    /**
     * Takes ArrayLists but stores them as List, by reference.
     */
    public FacetedResponse(ArrayList facets2, ArrayList results2) {
        this.facets = facets2;
        this.results = results2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FacetedResponse)) {
            return false;
        }
        FacetedResponse other = (FacetedResponse) obj;
        // List.equals compares sizes, then elements in order.
        if (!Intrinsics.areEqual(this.facets, other.facets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, other.results)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List list = this.facets;
        int result = (list != null ? list.hashCode() : 0) * 31;
        // With both lists empty, each List.hashCode is 1, so the result is 1*31 + 1 = 32.
        return this.results.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FacetedResponse(facets=");
        sb.append(this.facets);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(")");
        return sb.toString();
    }
}
