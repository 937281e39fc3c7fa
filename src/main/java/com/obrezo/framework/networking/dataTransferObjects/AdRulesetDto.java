/*
 * Immutable holder for a list of ad blocks. Its equality, hashing and readable form all derive
 * from that single list, and it is marked for Moshi to generate its JSON adapter.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.core2.CodeUtils;

@JsonClass(generateAdapter = true)
public final class AdRulesetDto {

    public final List blocks;

    public AdRulesetDto(List blocks) {
        this.blocks = blocks;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRulesetDto)) {
            return false;
        }
        if (Intrinsics.areEqual(this.blocks, ((AdRulesetDto) obj).blocks)) {
            return true;
        }
        return false;
    }

    /**
     * Calls hashCode on blocks directly, so the list must not be null; the JSON adapter never
     * constructs an instance with a null list.
     */
    public final int hashCode() {
        return this.blocks.hashCode();
    }

    public final String toString() {
        return CodeUtils.appendList(new StringBuilder("AdRulesetDto(blocks="), this.blocks, ")");
    }
}
