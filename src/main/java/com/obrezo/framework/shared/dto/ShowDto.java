/*
 * Holds one show record as an immutable value that compares by content, including nested artist,
 * channel and upcoming-event objects. The @Json annotations on the constructor map eight
 * snake_case JSON keys to camelCase fields, and ShowDtoJsonAdapter reads and writes the same keys.
 * equals, hashCode and toString cover all sixteen fields in declaration order, so the three always
 * agree on which fields define a show. Only id is primitive; every other field may be null when
 * its key is absent.
 */
package com.obrezo.framework.shared.dto;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * With generateAdapter set to true, Moshi looks up ShowDtoJsonAdapter for this type, which is also
 * how EpisodeDtoJsonAdapter obtains its show adapter.
 */
@JsonClass(generateAdapter = true)
public final class ShowDto {
    /**
     * Primitive and required: the adapter throws when the JSON has no id or a null id.
     */
    public final long id;
    
    /**
     * Read from "parent_show_id"; null when the key is absent or null.
     */
    public final Long parentShowId;
    
    public final String name;
    
    /**
     * Read from "artists_tagline" as a plain string, apart from the artists list, so nothing here
     * keeps the two in step.
     */
    public final String artistsTagline;
    
    public final List<ArtistDto> artists;
    
    public final String description;
    
    /**
     * Read from "description_html" and kept as a raw string next to description; nothing in this
     * class parses or cleans it.
     */
    public final String descriptionHtml;
    
    public final Long assetId;
    
    public final List<ChannelDto> channels;
    
    /**
     * nextStartAt and nextEndAt stay as the strings sent under "next_start_at" and "next_end_at";
     * no date parsing happens here, so callers must handle bad or missing values.
     */
    public final String nextStartAt;
    
    public final String nextEndAt;
    
    /**
     * Read from "human_readable_schedule" as a list of strings.
     */
    public final List<String> humanReadableSchedule;
    
    public final String slug;
    
    /**
     * Boolean with three states: true, false, or null when the key is absent or null.
     */
    public final Boolean following;
    
    /**
     * Read from "upcoming_event"; its equality and hash come from UpcomingEventDto's own methods.
     */
    public final UpcomingEventDto upcomingEvent;
    
    /**
     * Holds the "images" JSON object as string keys mapped to string values.
     */
    public final Map<String, String> images;
    
    /**
     * Stores each argument as given, with no checks or copies, so the three lists and the map stay
     * shared with the caller.
     */
    public ShowDto(final long id, @Json(name = "parent_show_id") final Long parentShowId, final String name, @Json(name = "artists_tagline") final String artistsTagline, final List<ArtistDto> artists, final String description, @Json(name = "description_html") final String descriptionHtml, @Json(name = "asset_id") final Long assetId, final List<ChannelDto> channels, @Json(name = "next_start_at") final String nextStartAt, @Json(name = "next_end_at") final String nextEndAt, @Json(name = "human_readable_schedule") final List<String> humanReadableSchedule, final String slug, final Boolean following, @Json(name = "upcoming_event") final UpcomingEventDto upcomingEvent, final Map<String, String> images) {
        this.id = id;
        this.parentShowId = parentShowId;
        this.name = name;
        this.artistsTagline = artistsTagline;
        this.artists = artists;
        this.description = description;
        this.descriptionHtml = descriptionHtml;
        this.assetId = assetId;
        this.channels = channels;
        this.nextStartAt = nextStartAt;
        this.nextEndAt = nextEndAt;
        this.humanReadableSchedule = humanReadableSchedule;
        this.slug = slug;
        this.following = following;
        this.upcomingEvent = upcomingEvent;
        this.images = images;
    }
    
    /**
     * All sixteen values must be passed, since there are no defaults; list and map references pass
     * straight through, so the copy shares them with the arguments.
     */
    public final ShowDto copy(final long id, @Json(name = "parent_show_id") final Long parentShowId, final String name, @Json(name = "artists_tagline") final String artistsTagline, final List<ArtistDto> artists, final String description, @Json(name = "description_html") final String descriptionHtml, @Json(name = "asset_id") final Long assetId, final List<ChannelDto> channels, @Json(name = "next_start_at") final String nextStartAt, @Json(name = "next_end_at") final String nextEndAt, @Json(name = "human_readable_schedule") final List<String> humanReadableSchedule, final String slug, final Boolean following, @Json(name = "upcoming_event") final UpcomingEventDto upcomingEvent, final Map<String, String> images) {
        return new ShowDto(id, parentShowId, name, artistsTagline, artists, description, descriptionHtml, assetId, channels, nextStartAt, nextEndAt, humanReadableSchedule, slug, following, upcomingEvent, images);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowDto)) {
            return false;
        }
        final ShowDto showDto = (ShowDto)o;
        // id is compared with ==; the other fields use Intrinsics.areEqual, where two nulls are
        // equal, and lists and maps compare element by element through their own equals.
        return this.id == showDto.id && Intrinsics.areEqual((Object)this.parentShowId, (Object)showDto.parentShowId) && Intrinsics.areEqual((Object)this.name, (Object)showDto.name) && Intrinsics.areEqual((Object)this.artistsTagline, (Object)showDto.artistsTagline) && Intrinsics.areEqual((Object)this.artists, (Object)showDto.artists) && Intrinsics.areEqual((Object)this.description, (Object)showDto.description) && Intrinsics.areEqual((Object)this.descriptionHtml, (Object)showDto.descriptionHtml) && Intrinsics.areEqual((Object)this.assetId, (Object)showDto.assetId) && Intrinsics.areEqual((Object)this.channels, (Object)showDto.channels) && Intrinsics.areEqual((Object)this.nextStartAt, (Object)showDto.nextStartAt) && Intrinsics.areEqual((Object)this.nextEndAt, (Object)showDto.nextEndAt) && Intrinsics.areEqual((Object)this.humanReadableSchedule, (Object)showDto.humanReadableSchedule) && Intrinsics.areEqual((Object)this.slug, (Object)showDto.slug) && Intrinsics.areEqual((Object)this.following, (Object)showDto.following) && Intrinsics.areEqual((Object)this.upcomingEvent, (Object)showDto.upcomingEvent) && Intrinsics.areEqual((Object)this.images, (Object)showDto.images);
    }
    
    @Override
    public final int hashCode() {
        final long id = this.id;
        final Long parentShowId = this.parentShowId;
        int imagesHash = 0;
        int parentShowIdHash;
        if (parentShowId == null) {
            parentShowIdHash = 0;
        }
        else {
            parentShowIdHash = parentShowId.hashCode();
        }
        // name is hashed inline, with 0 for null; for id 7 with null parentShowId and null name,
        // this gives ((7 * 31 + 0) * 31 + 0) * 31 = 208537 before artistsTaglineHash is added.
        final int result = (((int)(id ^ id >>> 32) * 31 + parentShowIdHash) * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31;
        final String artistsTagline = this.artistsTagline;
        int artistsTaglineHash;
        if (artistsTagline == null) {
            artistsTaglineHash = 0;
        }
        else {
            artistsTaglineHash = artistsTagline.hashCode();
        }
        final List<ArtistDto> artists = this.artists;
        int artistsHash;
        if (artists == null) {
            artistsHash = 0;
        }
        else {
            artistsHash = artists.hashCode();
        }
        final String description = this.description;
        int descriptionHash;
        if (description == null) {
            descriptionHash = 0;
        }
        else {
            descriptionHash = description.hashCode();
        }
        final String descriptionHtml = this.descriptionHtml;
        int descriptionHtmlHash;
        if (descriptionHtml == null) {
            descriptionHtmlHash = 0;
        }
        else {
            descriptionHtmlHash = descriptionHtml.hashCode();
        }
        final Long assetId = this.assetId;
        int assetIdHash;
        if (assetId == null) {
            assetIdHash = 0;
        }
        else {
            assetIdHash = assetId.hashCode();
        }
        // List hashes depend on each element's hashCode, so channels with equal contents hash
        // alike whichever list object holds them.
        final List<ChannelDto> channels = this.channels;
        int channelsHash;
        if (channels == null) {
            channelsHash = 0;
        }
        else {
            channelsHash = channels.hashCode();
        }
        final String nextStartAt = this.nextStartAt;
        int nextStartAtHash;
        if (nextStartAt == null) {
            nextStartAtHash = 0;
        }
        else {
            nextStartAtHash = nextStartAt.hashCode();
        }
        final String nextEndAt = this.nextEndAt;
        int nextEndAtHash;
        if (nextEndAt == null) {
            nextEndAtHash = 0;
        }
        else {
            nextEndAtHash = nextEndAt.hashCode();
        }
        final List<String> humanReadableSchedule = this.humanReadableSchedule;
        int scheduleHash;
        if (humanReadableSchedule == null) {
            scheduleHash = 0;
        }
        else {
            scheduleHash = humanReadableSchedule.hashCode();
        }
        final String slug = this.slug;
        int slugHash;
        if (slug == null) {
            slugHash = 0;
        }
        else {
            slugHash = slug.hashCode();
        }
        final Boolean following = this.following;
        int followingHash;
        if (following == null) {
            followingHash = 0;
        }
        else {
            // Boolean.hashCode gives 1231 for true and 1237 for false, and null gives 0 above, so
            // all three states of following hash differently.
            followingHash = following.hashCode();
        }
        final UpcomingEventDto upcomingEvent = this.upcomingEvent;
        int upcomingEventHash;
        if (upcomingEvent == null) {
            upcomingEventHash = 0;
        }
        else {
            upcomingEventHash = upcomingEvent.hashCode();
        }
        final Map<String, String> images = this.images;
        if (images != null) {
            imagesHash = images.hashCode();
        }
        // The last thirteen field hashes are added and multiplied by 31 in declaration order; int
        // overflow wraps, which is harmless for a hash. Removing a field here but not from equals
        // would still keep the two consistent, but adding one to equals only would not.
        return ((((((((((((result + artistsTaglineHash) * 31 + artistsHash) * 31 + descriptionHash) * 31 + descriptionHtmlHash) * 31 + assetIdHash) * 31 + channelsHash) * 31 + nextStartAtHash) * 31 + nextEndAtHash) * 31 + scheduleHash) * 31 + slugHash) * 31 + followingHash) * 31 + upcomingEventHash) * 31 + imagesHash;
    }
    
    @Override
    public final String toString() {
        // Uses Java field names, not JSON keys; null fields print as "null", and nested objects
        // print through their own toString.
        return "ShowDto(id=" + this.id + ", parentShowId=" + this.parentShowId + ", name=" + this.name + ", artistsTagline=" + this.artistsTagline + ", artists=" + this.artists + ", description=" + this.description + ", descriptionHtml=" + this.descriptionHtml + ", assetId=" + this.assetId + ", channels=" + this.channels + ", nextStartAt=" + this.nextStartAt + ", nextEndAt=" + this.nextEndAt + ", humanReadableSchedule=" + this.humanReadableSchedule + ", slug=" + this.slug + ", following=" + this.following + ", upcomingEvent=" + this.upcomingEvent + ", images=" + this.images + ')';
    }
}
