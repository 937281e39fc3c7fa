/*
 * Holds one curator record as an immutable value: a numeric id, three required strings, an
 * official flag, two counts and an optional image map. The constructor rejects a null slug, name
 * or bio, and images alone may be null. equals, hashCode and toString each cover all eight fields,
 * and CuratorDtoJsonAdapter reads and writes the same set, so all of them must change together.
 */
package com.obrezo.framework.shared.dto;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CuratorDto {

    public final long id;

    public final String slug;

    public final String name;

    public final String bio;

    public final boolean official;

    /**
     * Read from the JSON key "play_count". As a primitive it has no null state, so the adapter
     * requires the key to be present.
     */
    public final long playCount;

    public final long playlistsCount;

    /**
     * Unlike ChannelDto's images, this map is not checked in the constructor and may be null;
     * equals and hashCode both allow for that.
     */
    public final Map images;

    public CuratorDto(
            long id,
            String slug,
            String name,
            String bio,
            boolean official,
            @Json(name = "play_count") long playCount,
            @Json(name = "playlists_count") long playlistsCount,
            Map<String, String> images) {
        // Only these three reference parameters are checked, so images passes through even when it
        // is null.
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bio, "bio");
        this.id = id;
        this.slug = slug;
        this.name = name;
        this.bio = bio;
        this.official = official;
        this.playCount = playCount;
        this.playlistsCount = playlistsCount;
        this.images = images;
    }

    public final CuratorDto copy(
            long id,
            String slug,
            String name,
            String bio,
            boolean official,
            @Json(name = "play_count") long playCount,
            @Json(name = "playlists_count") long playlistsCount,
            Map<String, String> images) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bio, "bio");
        return new CuratorDto(id, slug, name, bio, official, playCount, playlistsCount, images);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CuratorDto)) {
            return false;
        }
        CuratorDto curatorDto = (CuratorDto) obj;
        // Primitive fields compare with ==, and the strings and the map through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return this.id == curatorDto.id
                && Intrinsics.areEqual(this.slug, curatorDto.slug)
                && Intrinsics.areEqual(this.name, curatorDto.name)
                && Intrinsics.areEqual(this.bio, curatorDto.bio)
                && this.official == curatorDto.official
                && this.playCount == curatorDto.playCount
                && this.playlistsCount == curatorDto.playlistsCount
                && Intrinsics.areEqual(this.images, curatorDto.images);
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // official adds 1231 when true and 1237 when false, the same constants Boolean.hashCode
        // uses, before the total is multiplied by 31.
        int hashCombine =
                (HashUtils.hashCombine(
                        HashUtils.hashCombine(
                                HashUtils.hashCombine((((int) (id ^ (id >>> 32))) * 31), 31, this.slug), 31, this.name), 31, this.bio)
                        + (this.official ? 1231 : 1237)) * 31;
        long playCount = this.playCount;
        long playlistsCount = this.playlistsCount;
        Map images = this.images;
        // Each long is folded to an int by xoring its high and low 32 bits. For playCount =
        // 4294967297 (high word 1, low word 1) that gives 0, so such counts collide with 0. A null
        // images adds 0 at the end.
        return ((hashCombine + ((int) (playCount ^ (playCount >>> 32)))) * 31 + ((int) (playlistsCount ^ (playlistsCount >>> 32)))) * 31
                + (images == null ? 0 : images.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CuratorDto(id=");
        sb.append(this.id);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", bio=");
        sb.append(this.bio);
        sb.append(", official=");
        sb.append(this.official);
        sb.append(", playCount=");
        sb.append(this.playCount);
        sb.append(", playlistsCount=");
        sb.append(this.playlistsCount);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(")");
        return sb.toString();
    }
}
