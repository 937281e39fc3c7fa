/*
 * Value type for one facet entry with five nullable fields whose names match the JSON keys, so no
 * @Json renames are needed. equals compares all five fields with null-tolerant checks, and
 * hashCode folds them in the same order.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FacetDto {

    public final String label;

    public final String field;

    public final String name;

    public final Integer count;

    public final Boolean active;

    public FacetDto(String label, String field, String name, Integer num, Boolean bool) {
        this.label = label;
        this.field = field;
        this.name = name;
        this.count = num;
        this.active = bool;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FacetDto)) {
            return false;
        }
        FacetDto facetDto = (FacetDto) obj;
        return Intrinsics.areEqual((Object) this.label, (Object) facetDto.label) && Intrinsics.areEqual((Object) this.field, (Object) facetDto.field) && Intrinsics.areEqual((Object) this.name, (Object) facetDto.name) && Intrinsics.areEqual(this.count, facetDto.count) && Intrinsics.areEqual(this.active, facetDto.active);
    }

    public int hashCode() {
        String str = this.label;
        int i = 0;
        // Uses the usual fold with a multiplier of 31, counting null as 0. For example, all five
        // fields null give 0, and only count set to 2 gives (0 + 2) * 31 + 0 = 62.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.field;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.name;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.count;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool = this.active;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        return "FacetDto(label=" + this.label + ", field=" + this.field + ", name=" + this.name + ", count=" + this.count + ", active=" + this.active + ")";
    }
}
