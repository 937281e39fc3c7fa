/*
 * Holds the possibly null list of facet entries that goes with a faceted result, and compares and
 * hashes by that list.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import app.core2.CodeUtils;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FacetMetadata {

    public final List facets;

    public FacetMetadata(List list) {
        this.facets = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FacetMetadata)) {
            return false;
        }
        return Intrinsics.areEqual(this.facets, ((FacetMetadata) obj).facets);
    }

    public int hashCode() {
        List list = this.facets;
        // A null list hashes to 0, consistent with areEqual treating two null lists as equal.
        return list == null ? 0 : list.hashCode();
    }

    public String toString() {
        return CodeUtils.appendList(new StringBuilder("FacetMetadata(facets="), this.facets, ")");
    }
}
