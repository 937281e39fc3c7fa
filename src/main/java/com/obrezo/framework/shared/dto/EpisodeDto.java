/*
 * Holds one episode record as an immutable value: a slug, the string under "start_at", the string
 * under "artists_tagline", a required track list, a nested ShowDto and a free flag. Only tracks is
 * checked for null in the constructor; the other five fields may be null. Equality and hashing
 * cover all six fields, so ShowDto's own equals and hashCode, and those of the track elements,
 * decide how deep the comparison goes.
 */
package com.obrezo.framework.shared.dto;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.coroutines2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class EpisodeDto {

    public final String slug;

    public final String startAt;

    public final String artistsTagline;

    /**
     * Never null, as the constructor checks. An empty list is allowed.
     */
    public final List tracks;

    /**
     * A nested DTO that may be null; it takes part in equals and hashCode through its own methods.
     */
    public final ShowDto show;

    public final Boolean free;

    public EpisodeDto(
            String slug,
            @Json(name = "start_at") String startAt,
            @Json(name = "artists_tagline") String artistsTagline,
            List<TrackWithContextDto> tracks,
            ShowDto show,
            Boolean free) {
        // The only parameter that is checked: a null tracks list throws NullPointerException
        // naming "tracks", so hashCode can hand tracks on without a null test.
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        this.slug = slug;
        this.startAt = startAt;
        this.artistsTagline = artistsTagline;
        this.tracks = tracks;
        this.show = show;
        this.free = free;
    }

    public final EpisodeDto copy(
            String slug,
            @Json(name = "start_at") String startAt,
            @Json(name = "artists_tagline") String artistsTagline,
            List<TrackWithContextDto> tracks,
            ShowDto show,
            Boolean free) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        return new EpisodeDto(slug, startAt, artistsTagline, tracks, show, free);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeDto)) {
            return false;
        }
        EpisodeDto episodeDto = (EpisodeDto) obj;
        // Every field compares through Intrinsics.areEqual, so two null slugs are equal and a null
        // free differs from false.
        return Intrinsics.areEqual(this.slug, episodeDto.slug)
                && Intrinsics.areEqual(this.startAt, episodeDto.startAt)
                && Intrinsics.areEqual(this.artistsTagline, episodeDto.artistsTagline)
                && Intrinsics.areEqual(this.tracks, episodeDto.tracks)
                && Intrinsics.areEqual(this.show, episodeDto.show)
                && Intrinsics.areEqual(this.free, episodeDto.free);
    }

    @Override
    public final int hashCode() {
        String slug = this.slug;
        int hashCode = (slug == null ? 0 : slug.hashCode()) * 31;
        String startAt = this.startAt;
        int hashCode2 = (hashCode + (startAt == null ? 0 : startAt.hashCode())) * 31;
        String artistsTagline = this.artistsTagline;
        // tracks is mixed in through HashUtils.hashList, which receives the running value and 31,
        // between artistsTagline and show; the nullable fields around it add 0 when null.
        int hashCode3 = HashUtils.hashList(this.tracks, (hashCode2 + (artistsTagline == null ? 0 : artistsTagline.hashCode())) * 31, 31);
        ShowDto show = this.show;
        int hashCode4 = (hashCode3 + (show == null ? 0 : show.hashCode())) * 31;
        Boolean free = this.free;
        // free is a boxed Boolean with three states, and null adds 0 instead of a Boolean hash
        // constant.
        return hashCode4 + (free != null ? free.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EpisodeDto(slug="
                + this.slug
                + ", startAt="
                + this.startAt
                + ", artistsTagline="
                + this.artistsTagline
                + ", tracks="
                + this.tracks
                + ", show="
                + this.show
                + ", free="
                + this.free
                + ")";
    }
}
