/*
 * Immutable holder for one section of a search result: a total count and a list of items whose
 * element type is the ItemDtoT parameter. Equality, hashing and text form all use both fields.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SearchOverviewResultSetDto<ItemDtoT> {
    /**
     * Stored as given. Nothing here ties it to items.size(), so the two are independent values.
     */
    public final int total;
    public final List items;

    public SearchOverviewResultSetDto(int total, List items) {
        this.total = total;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchOverviewResultSetDto)) {
            return false;
        }
        SearchOverviewResultSetDto searchOverviewResultSetDto = (SearchOverviewResultSetDto) other;
        int otherTotal = searchOverviewResultSetDto.total;
        if (this.total != otherTotal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, searchOverviewResultSetDto.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The items hash plus 31 times total. For example, total 2 with an empty list gives 1 + 62
        // = 63. Unlike equals, this dereferences items directly, so items must be non-null here.
        return this.items.hashCode() + (this.total * 31);
    }

    @Override
    public final String toString() {
        return "SearchOverviewResultSetDto(total=" + this.total + ", items=" + this.items + ")";
    }
}
