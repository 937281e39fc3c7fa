/*
 * Immutable pair of a numeric id and a non-null name, built by TagDtoJsonAdapter; equality and
 * hashing use both fields, so two tags with the same id but different names are not equal.
 */
package com.obrezo.framework.shared.dto;

import kotlin.jvm.internal.Intrinsics;

import com.mbridge.msdk.d.c_2;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TagDto {

    public final long id;

    public final String name;

    public TagDto(long id, String name) {
        // Rejecting a null name up front lets hashCode call name.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagDto)) {
            return false;
        }
        TagDto tagDto = (TagDto) obj;
        return this.id == tagDto.id && Intrinsics.areEqual(this.name, tagDto.name);
    }

    @Override
    public final int hashCode() {
        long value = this.id;
        // Id hash times 31 plus the name's hash; e.g. id 1 and name "a" give 31 + 97 = 128.
        return this.name.hashCode() + (((int) (value ^ (value >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TagDto(id=");
        builder.append(this.id);
        builder.append(", name=");
        return c_2.m(builder, this.name, ")");
    }
}
