/*
 * Holds an artist with a nullable id, name and short biography, the last bound to the JSON key
 * bio_short. All three fields take part in equals, hashCode and toString.
 */
package com.obrezo.framework.shared.dto;

import kotlin.jvm.internal.Intrinsics;

import com.mbridge.msdk.d.c_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ArtistDto {
    public final Long id;
    public final String name;
    public final String shortBiography;

    /**
     * Every argument may be null, so an instance can be entirely empty.
     */
    public ArtistDto(Long id, String name, @Json(name = "bio_short") String shortBiography) {
        this.id = id;
        this.name = name;
        this.shortBiography = shortBiography;
    }

    public final ArtistDto copy(Long id, String name, @Json(name = "bio_short") String shortBiography) {
        return new ArtistDto(id, name, shortBiography);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistDto)) {
            return false;
        }
        ArtistDto artistDto = (ArtistDto) obj;
        // areEqual compares with equals and treats two nulls as equal, so two all-null instances
        // are equal.
        return Intrinsics.areEqual(this.id, artistDto.id) && Intrinsics.areEqual(this.name, artistDto.name) && Intrinsics.areEqual(this.shortBiography, artistDto.shortBiography);
    }

    public final int hashCode() {
        Long id = this.id;
        int bioHash = 0;
        // Nulls hash as 0. For example, id 1 with name and biography null gives 1*31 = 31, then
        // (31 + 0) * 31 = 961, then 961 plus 0 for the biography = 961.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String str = this.name;
        int nameHash = (idHash + (str == null ? 0 : str.hashCode())) * 31;
        String shortBiography = this.shortBiography;
        if (shortBiography != null) {
            bioHash = shortBiography.hashCode();
        }
        return nameHash + bioHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ArtistDto(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", shortBiography=");
        return c_2.m(sb, this.shortBiography, ")");
    }
}
