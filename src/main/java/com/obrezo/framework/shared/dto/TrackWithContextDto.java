/*
 * Immutable description of a track as delivered with its playback context: timing strings, an id,
 * display text, flags, nested content, votes and artist objects, and an image map. Only id is a
 * primitive, so it is the one field that always holds a value. Every other field may be null, and
 * the constructor stores whatever it is given without checks. equals, hashCode and toString cover
 * all thirteen fields in constructor order, treating null as equal to null and hashing it as 0.
 */
package com.obrezo.framework.shared.dto;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TrackWithContextDto {

    public final ArtistDto artist;

    public final Integer contentAccessibility;

    public final ContentDto content;

    public final String displayArtist;

    public final String displayTitle;

    /**
     * Held as raw JSON strings; no date parsing or range check is done here, so any text is
     * accepted.
     */
    public final String expiresOn;
    public final long id;

    /**
     * Maps string keys to string values; the constructor stores the map it is given directly, so
     * the DTO shares it with whoever passed it in.
     */
    public final Map images;

    /**
     * Filled from the JSON key "length", not "length_seconds".
     */
    public final Integer lengthSeconds;

    public final Boolean mix;

    public final String playerContext;

    public final String startsAt;

    public final TrackVotesDto votes;

    /**
     * Parameter order differs from field declaration order, and it is the order that equals,
     * hashCode, toString and the adapter's constructor call follow. Reordering parameters changes
     * hash values and can silently swap arguments of the same type, such as the three leading
     * strings.
     */
    public TrackWithContextDto(@Json(name = "player_context") String playerContext, @Json(name = "expires_on") String expiresOn, @Json(name = "starts_at") String startsAt, long id, @Json(name = "length") Integer lengthSeconds, @Json(name = "display_title") String displayTitle, @Json(name = "display_artist") String displayArtist, Boolean mix, @Json(name = "content_accessibility") Integer contentAccessibility, ContentDto contentDto, TrackVotesDto trackVotesDto, ArtistDto artistDto, Map<String, String> map) {
        this.playerContext = playerContext;
        this.expiresOn = expiresOn;
        this.startsAt = startsAt;
        this.id = id;
        this.lengthSeconds = lengthSeconds;
        this.displayTitle = displayTitle;
        this.displayArtist = displayArtist;
        this.mix = mix;
        this.contentAccessibility = contentAccessibility;
        this.content = contentDto;
        this.votes = trackVotesDto;
        this.artist = artistDto;
        this.images = map;
    }

    /**
     * copy has no defaults; each caller passes all thirteen arguments explicitly.
     */
    public final TrackWithContextDto copy(@Json(name = "player_context") String playerContext, @Json(name = "expires_on") String expiresOn, @Json(name = "starts_at") String startsAt, long id, @Json(name = "length") Integer lengthSeconds, @Json(name = "display_title") String displayTitle, @Json(name = "display_artist") String displayArtist, Boolean mix, @Json(name = "content_accessibility") Integer contentAccessibility, ContentDto contentDto, TrackVotesDto trackVotesDto, ArtistDto artistDto, Map<String, String> map) {
        return new TrackWithContextDto(playerContext, expiresOn, startsAt, id, lengthSeconds, displayTitle, displayArtist, mix, contentAccessibility, contentDto, trackVotesDto, artistDto, map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackWithContextDto)) {
            return false;
        }
        TrackWithContextDto trackWithContextDto = (TrackWithContextDto) obj;
        // Nullable fields are compared with Intrinsics.areEqual, so two nulls match and a null
        // never equals a non-null; nested DTOs and the map are compared by their own equals.
        return Intrinsics.areEqual(this.playerContext, trackWithContextDto.playerContext) && Intrinsics.areEqual(this.expiresOn, trackWithContextDto.expiresOn) && Intrinsics.areEqual(this.startsAt, trackWithContextDto.startsAt) && this.id == trackWithContextDto.id && Intrinsics.areEqual(this.lengthSeconds, trackWithContextDto.lengthSeconds) && Intrinsics.areEqual(this.displayTitle, trackWithContextDto.displayTitle) && Intrinsics.areEqual(this.displayArtist, trackWithContextDto.displayArtist) && Intrinsics.areEqual(this.mix, trackWithContextDto.mix) && Intrinsics.areEqual(this.contentAccessibility, trackWithContextDto.contentAccessibility) && Intrinsics.areEqual(this.content, trackWithContextDto.content) && Intrinsics.areEqual(this.votes, trackWithContextDto.votes) && Intrinsics.areEqual(this.artist, trackWithContextDto.artist) && Intrinsics.areEqual(this.images, trackWithContextDto.images);
    }

    @Override
    public final int hashCode() {
        String playerContext = this.playerContext;
        int imagesHash = 0;
        int playerContextHash = playerContext == null ? 0 : playerContext.hashCode();
        String expiresOn = this.expiresOn;
        int expiresOnHash = expiresOn == null ? 0 : expiresOn.hashCode();
        String startsAt = this.startsAt;
        int startsAtHash = startsAt == null ? 0 : startsAt.hashCode();
        long id = this.id;
        Integer lengthSeconds = this.lengthSeconds;
        // Folds the first five fields: with all strings and length null and id 7, the chain gives
        // ((0*31 + 7)*31 + 0)*31 = 6727, which the lines below extend.
        int lengthHash = ((((startsAtHash + ((expiresOnHash + (playerContextHash * 31)) * 31)) * 31) + ((int) (id ^ (id >>> 32)))) * 31 + (lengthSeconds == null ? 0 : lengthSeconds.hashCode())) * 31;
        String displayTitle = this.displayTitle;
        int displayTitleHash = displayTitle == null ? 0 : displayTitle.hashCode();
        String displayArtist = this.displayArtist;
        int displayArtistHash = displayArtist == null ? 0 : displayArtist.hashCode();
        Boolean mix = this.mix;
        int mixHash = mix == null ? 0 : mix.hashCode();
        Integer contentAccessibility = this.contentAccessibility;
        int contentAccessibilityHash = contentAccessibility == null ? 0 : contentAccessibility.hashCode();
        ContentDto contentDto = this.content;
        int contentHash = contentDto == null ? 0 : contentDto.hashCode();
        TrackVotesDto trackVotesDto = this.votes;
        int votesHash = trackVotesDto == null ? 0 : trackVotesDto.hashCode();
        ArtistDto artistDto = this.artist;
        int artistHash = artistDto == null ? 0 : artistDto.hashCode();
        Map map = this.images;
        if (map != null) {
            imagesHash = map.hashCode();
        }
        // Each remaining field adds its hash and then multiplies by 31; int overflow wraps without
        // error.
        int result = (lengthHash + displayTitleHash) * 31;
        result = (result + displayArtistHash) * 31;
        result = (result + mixHash) * 31;
        result = (result + contentAccessibilityHash) * 31;
        result = (result + contentHash) * 31;
        result = (result + votesHash) * 31;
        result = (result + artistHash) * 31;
        return result + imagesHash;
    }

    @Override
    public final String toString() {
        // Every field is printed, null ones as "null", and the map and nested objects through
        // their own toString.
        return "TrackWithContextDto(playerContext=" + this.playerContext + ", expiresOn=" + this.expiresOn + ", startsAt=" + this.startsAt + ", id=" + this.id + ", lengthSeconds=" + this.lengthSeconds + ", displayTitle=" + this.displayTitle + ", displayArtist=" + this.displayArtist + ", mix=" + this.mix + ", contentAccessibility=" + this.contentAccessibility + ", content=" + this.content + ", votes=" + this.votes + ", artist=" + this.artist + ", images=" + this.images + ")";
    }
}
