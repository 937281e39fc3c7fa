/*
 * Holds one track as read from JSON through a Moshi-generated adapter. The @Json names map keys
 * such as length and display_title onto the constructor parameters. Only id is primitive; every
 * other field may be null. Nested DTOs (content, votes, artist) take part in equality, hashing and
 * printing through their own equals, hashCode and toString. copy rebuilds the whole object from a
 * full argument list.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.framework.shared.dto.ArtistDto;
import com.obrezo.framework.shared.dto.ContentDto;
import com.obrezo.framework.shared.dto.TrackVotesDto;

import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TrackDto {

    public final long id;
    /**
     * The JSON key length lands in lengthSeconds. The boxed Integer lets it, and the other
     * nullable fields, hold null.
     */
    public final Integer lengthSeconds;
    public final String displayTitle;
    public final String displayArtist;
    public final Boolean mix;
    public final Integer contentAccessibility;
    public final ContentDto content;
    public final TrackVotesDto votes;
    public final ArtistDto artist;
    public final Map images;

    /**
     * Assigns each argument by reference with no checks, so a null or shared map or DTO is kept as
     * is.
     */
    public TrackDto(long id, @Json(name = "length") Integer lengthSeconds, @Json(name = "display_title") String displayTitle, @Json(name = "display_artist") String displayArtist, Boolean mix, @Json(name = "content_accessibility") Integer contentAccessibility, ContentDto content, TrackVotesDto votes, ArtistDto artist, Map<String, String> images) {
        this.id = id;
        this.lengthSeconds = lengthSeconds;
        this.displayTitle = displayTitle;
        this.displayArtist = displayArtist;
        this.mix = mix;
        this.contentAccessibility = contentAccessibility;
        this.content = content;
        this.votes = votes;
        this.artist = artist;
        this.images = images;
    }

    /**
     * Takes all ten fields with no defaults. To change one field, pass the current values of the
     * other nine.
     */
    public final TrackDto copy(long id, @Json(name = "length") Integer lengthSeconds, @Json(name = "display_title") String displayTitle, @Json(name = "display_artist") String displayArtist, Boolean mix, @Json(name = "content_accessibility") Integer contentAccessibility, ContentDto content, TrackVotesDto votes, ArtistDto artist, Map<String, String> images) {
        return new TrackDto(id, lengthSeconds, displayTitle, displayArtist, mix, contentAccessibility, content, votes, artist, images);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackDto)) {
            return false;
        }
        TrackDto trackDto = (TrackDto) obj;
        // The primitive id is checked first, so tracks with different ids are rejected before any
        // reference comparison.
        if (this.id != trackDto.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lengthSeconds, trackDto.lengthSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayTitle, trackDto.displayTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayArtist, trackDto.displayArtist)) {
            return false;
        }
        // Intrinsics.areEqual tells null apart from Boolean.FALSE, so a track with mix unset is
        // not equal to one with mix false.
        if (!Intrinsics.areEqual(this.mix, trackDto.mix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentAccessibility, trackDto.contentAccessibility)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, trackDto.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.votes, trackDto.votes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, trackDto.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, trackDto.images)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Stays 0 if images is null, so a missing map adds nothing to the hash.
        int imagesHash = 0;
        // Seeds the chain from the id alone. For id = 1, afterId = 31 before lengthSeconds is
        // added.
        int afterId = ((int) (id ^ (id >>> 32))) * 31;
        Integer lengthSeconds = this.lengthSeconds;
        int afterLength = (afterId + (lengthSeconds == null ? 0 : lengthSeconds.hashCode())) * 31;
        String displayTitle = this.displayTitle;
        int afterTitle = (afterLength + (displayTitle == null ? 0 : displayTitle.hashCode())) * 31;
        String displayArtist = this.displayArtist;
        int afterDisplayArtist = (afterTitle + (displayArtist == null ? 0 : displayArtist.hashCode())) * 31;
        Boolean mix = this.mix;
        // A null mix contributes 0, false 1237 and true 1231, so all three states hash
        // differently.
        int afterMix = (afterDisplayArtist + (mix == null ? 0 : mix.hashCode())) * 31;
        Integer contentAccessibility = this.contentAccessibility;
        int afterAccessibility = (afterMix + (contentAccessibility == null ? 0 : contentAccessibility.hashCode())) * 31;
        ContentDto content = this.content;
        int afterContent = (afterAccessibility + (content == null ? 0 : content.hashCode())) * 31;
        TrackVotesDto votes = this.votes;
        int afterVotes = (afterContent + (votes == null ? 0 : votes.hashCode())) * 31;
        ArtistDto artist = this.artist;
        int afterArtist = (afterVotes + (artist == null ? 0 : artist.hashCode())) * 31;
        Map images = this.images;
        if (images != null) {
            imagesHash = images.hashCode();
        }
        // The images hash is added last, without a trailing * 31.
        return afterArtist + imagesHash;
    }

    @Override
    public final String toString() {
        // Produces "TrackDto(id=..., ...)". StringBuilder.append prints null fields as "null" and
        // nested DTOs through their own toString.
        StringBuilder sb = new StringBuilder("TrackDto(id=");
        sb.append(this.id);
        sb.append(", lengthSeconds=");
        sb.append(this.lengthSeconds);
        sb.append(", displayTitle=");
        sb.append(this.displayTitle);
        sb.append(", displayArtist=");
        sb.append(this.displayArtist);
        sb.append(", mix=");
        sb.append(this.mix);
        sb.append(", contentAccessibility=");
        sb.append(this.contentAccessibility);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", votes=");
        sb.append(this.votes);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(")");
        return sb.toString();
    }
}
