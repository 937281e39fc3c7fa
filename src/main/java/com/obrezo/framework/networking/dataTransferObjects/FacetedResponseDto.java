/*
 * Generic response shape that pairs optional facet metadata with a results list of element type T.
 * The adapter always supplies a non-null results list, and hashCode relies on that by calling
 * results.hashCode() directly; metadata may be null.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FacetedResponseDto<T> {

    public final FacetMetadata metadata;

    public final List results;

    public FacetedResponseDto(FacetMetadata facetMetadata, List list) {
        this.metadata = facetMetadata;
        this.results = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FacetedResponseDto)) {
            return false;
        }
        FacetedResponseDto facetedResponseDto = (FacetedResponseDto) obj;
        return Intrinsics.areEqual((Object) this.metadata, (Object) facetedResponseDto.metadata) && Intrinsics.areEqual((Object) this.results, (Object) facetedResponseDto.results);
    }

    public int hashCode() {
        FacetMetadata facetMetadata = this.metadata;
        // Combines the hashes as metadataHash * 31 + resultsHash, counting null metadata as 0.
        return this.results.hashCode() + ((facetMetadata == null ? 0 : facetMetadata.hashCode()) * 31);
    }

    public String toString() {
        return "FacetedResponseDto(metadata=" + this.metadata + ", results=" + this.results + ")";
    }
}
