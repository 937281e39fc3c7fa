/*
 * Holds one playlist record as an immutable value that compares by content. The @Json annotations
 * on the constructor give the JSON keys for five fields whose Java names differ, and
 * PlaylistDtoJsonAdapter reads and writes the same keys. equals, hashCode and toString all cover
 * the thirteen fields in declaration order, so two instances built from identical JSON compare
 * equal and hash alike. Every field except id is a reference type that may be null.
 */
package com.obrezo.framework.shared.dto;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * With generateAdapter set to true, Moshi looks up PlaylistDtoJsonAdapter for this type instead of
 * reading it by reflection.
 */
@JsonClass(generateAdapter = true)
public final class PlaylistDto {
    /**
     * Primitive, so it can never be null; the adapter throws on JSON that lacks an id or sets it
     * to null.
     */
    public final long id;
    
    public final String name;
    
    public final String slug;
    
    public final CuratorDto curator;
    
    public final String description;
    
    /**
     * Filled from the JSON key "duration", which holds a string, while the numeric length arrives
     * under "length" in durationSeconds; the two keys are easy to mix up.
     */
    public final String humanReadableDuration;
    
    public final Long followCount;
    
    /**
     * Nullable: an absent or null "track_count" key leaves this null instead of 0.
     */
    public final Integer trackCount;
    
    /**
     * Read from the JSON key "length" as a nullable Integer.
     */
    public final Integer durationSeconds;
    
    public final Long playCount;
    
    /**
     * Compared through Float.equals, so NaN equals NaN while 0.0f and -0.0f count as different.
     */
    public final Float popularity;
    
    public final List<TagDto> tags;
    
    /**
     * Holds the "images" JSON object as string keys mapped to string values, taken as they come.
     */
    public final Map<String, String> images;
    
    /**
     * Stores each argument as given, with no checks or copies, so the tags list and images map
     * stay shared with whoever passed them in.
     */
    public PlaylistDto(final long id, final String name, final String slug, final CuratorDto curator, final String description, @Json(name = "duration") final String humanReadableDuration, @Json(name = "follow_count") final Long followCount, @Json(name = "track_count") final Integer trackCount, @Json(name = "length") final Integer durationSeconds, @Json(name = "play_count") final Long playCount, final Float popularity, final List<TagDto> tags, final Map<String, String> images) {
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.curator = curator;
        this.description = description;
        this.humanReadableDuration = humanReadableDuration;
        this.followCount = followCount;
        this.trackCount = trackCount;
        this.durationSeconds = durationSeconds;
        this.playCount = playCount;
        this.popularity = popularity;
        this.tags = tags;
        this.images = images;
    }
    
    /**
     * Each field must be passed, since there are no defaults; list and map references go straight
     * into the new instance, so it shares them with the arguments.
     */
    public final PlaylistDto copy(final long id, final String name, final String slug, final CuratorDto curator, final String description, @Json(name = "duration") final String humanReadableDuration, @Json(name = "follow_count") final Long followCount, @Json(name = "track_count") final Integer trackCount, @Json(name = "length") final Integer durationSeconds, @Json(name = "play_count") final Long playCount, final Float popularity, final List<TagDto> tags, final Map<String, String> images) {
        return new PlaylistDto(id, name, slug, curator, description, humanReadableDuration, followCount, trackCount, durationSeconds, playCount, popularity, tags, images);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaylistDto)) {
            return false;
        }
        final PlaylistDto playlistDto = (PlaylistDto)o;
        // id is compared with ==; every other field goes through Intrinsics.areEqual, where two
        // nulls are equal and null never equals a non-null value.
        return this.id == playlistDto.id && Intrinsics.areEqual((Object)this.name, (Object)playlistDto.name) && Intrinsics.areEqual((Object)this.slug, (Object)playlistDto.slug) && Intrinsics.areEqual((Object)this.curator, (Object)playlistDto.curator) && Intrinsics.areEqual((Object)this.description, (Object)playlistDto.description) && Intrinsics.areEqual((Object)this.humanReadableDuration, (Object)playlistDto.humanReadableDuration) && Intrinsics.areEqual((Object)this.followCount, (Object)playlistDto.followCount) && Intrinsics.areEqual((Object)this.trackCount, (Object)playlistDto.trackCount) && Intrinsics.areEqual((Object)this.durationSeconds, (Object)playlistDto.durationSeconds) && Intrinsics.areEqual((Object)this.playCount, (Object)playlistDto.playCount) && Intrinsics.areEqual((Object)this.popularity, (Object)playlistDto.popularity) && Intrinsics.areEqual((Object)this.tags, (Object)playlistDto.tags) && Intrinsics.areEqual((Object)this.images, (Object)playlistDto.images);
    }
    
    @Override
    public final int hashCode() {
        final long id = this.id;
        final String name = this.name;
        int imagesHash = 0;
        int nameHash;
        // A null field contributes 0, which keeps the hash consistent with equals treating two
        // nulls as equal.
        if (name == null) {
            nameHash = 0;
        }
        else {
            nameHash = name.hashCode();
        }
        // The 64-bit id is folded to 32 bits by XOR of its upper and lower halves, so id
        // 0x100000002 gives 1 ^ 2 = 3; with id 5 and a null name the result is (5 * 31 + 0) * 31 =
        // 4805, and slugHash is added next.
        final int result = ((int)(id ^ id >>> 32) * 31 + nameHash) * 31;
        final String slug = this.slug;
        int slugHash;
        if (slug == null) {
            slugHash = 0;
        }
        else {
            slugHash = slug.hashCode();
        }
        final CuratorDto curator = this.curator;
        int curatorHash;
        if (curator == null) {
            curatorHash = 0;
        }
        else {
            curatorHash = curator.hashCode();
        }
        final String description = this.description;
        int descriptionHash;
        if (description == null) {
            descriptionHash = 0;
        }
        else {
            descriptionHash = description.hashCode();
        }
        final String humanReadableDuration = this.humanReadableDuration;
        int durationHash;
        if (humanReadableDuration == null) {
            durationHash = 0;
        }
        else {
            durationHash = humanReadableDuration.hashCode();
        }
        final Long followCount = this.followCount;
        int followCountHash;
        if (followCount == null) {
            followCountHash = 0;
        }
        else {
            followCountHash = followCount.hashCode();
        }
        final Integer trackCount = this.trackCount;
        int trackCountHash;
        if (trackCount == null) {
            trackCountHash = 0;
        }
        else {
            trackCountHash = trackCount.hashCode();
        }
        final Integer durationSeconds = this.durationSeconds;
        int durationSecondsHash;
        if (durationSeconds == null) {
            durationSecondsHash = 0;
        }
        else {
            durationSecondsHash = durationSeconds.hashCode();
        }
        final Long playCount = this.playCount;
        int playCountHash;
        if (playCount == null) {
            playCountHash = 0;
        }
        else {
            playCountHash = playCount.hashCode();
        }
        final Float popularity = this.popularity;
        int popularityHash;
        if (popularity == null) {
            popularityHash = 0;
        }
        else {
            popularityHash = popularity.hashCode();
        }
        final List<TagDto> tags = this.tags;
        int tagsHash;
        if (tags == null) {
            tagsHash = 0;
        }
        else {
            tagsHash = tags.hashCode();
        }
        final Map<String, String> images = this.images;
        if (images != null) {
            imagesHash = images.hashCode();
        }
        // The remaining field hashes are each added, then multiplied by 31, in declaration order;
        // int overflow just wraps, and equals stays consistent as long as all thirteen fields
        // remain in both methods.
        return ((((((((((result + slugHash) * 31 + curatorHash) * 31 + descriptionHash) * 31 + durationHash) * 31 + followCountHash) * 31 + trackCountHash) * 31 + durationSecondsHash) * 31 + playCountHash) * 31 + popularityHash) * 31 + tagsHash) * 31 + imagesHash;
    }
    
    @Override
    public final String toString() {
        // Uses Java field names, not JSON keys; null fields print as "null", and lists and maps
        // print through their own toString.
        return "PlaylistDto(id=" + this.id + ", name=" + this.name + ", slug=" + this.slug + ", curator=" + this.curator + ", description=" + this.description + ", humanReadableDuration=" + this.humanReadableDuration + ", followCount=" + this.followCount + ", trackCount=" + this.trackCount + ", durationSeconds=" + this.durationSeconds + ", playCount=" + this.playCount + ", popularity=" + this.popularity + ", tags=" + this.tags + ", images=" + this.images + ')';
    }
}
