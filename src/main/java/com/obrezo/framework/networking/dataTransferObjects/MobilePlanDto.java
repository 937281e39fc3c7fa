/*
 * Immutable plan value that pairs a key with its list of ProductDto, with value equality over both
 * fields.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MobilePlanDto {
    public final String key;
    public final List<ProductDto> products;

    /**
     * Stores both references as given with no null check, though hashCode calls methods on both
     * fields and so needs them non-null.
     */
    public MobilePlanDto(String key2, List<ProductDto> products2) {
        this.key = key2;
        this.products = products2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobilePlanDto)) {
            return false;
        }
        MobilePlanDto mobilePlanDto = (MobilePlanDto) obj;
        if (!Intrinsics.areEqual(this.key, mobilePlanDto.key)) {
            return false;
        }
        // List equality compares the elements pairwise in order.
        if (!Intrinsics.areEqual(this.products, mobilePlanDto.products)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.key.hashCode() * 31) + this.products.hashCode();
    }

    @Override
    public final String toString() {
        return "MobilePlanDto(key=" + this.key + ", products=" + this.products + ')';
    }
}
