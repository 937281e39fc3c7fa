/*
 * A track bound to a playback context: the player context type, expiry and start times, an
 * optional event id, and a second copy of every Track field under context names. The constructor
 * hands those context values to Track, so at creation the inherited and context fields refer to
 * the same values. copy rebuilds an instance that can change only the context type and start time.
 * equals, hashCode and toString read only the fields declared here.
 */
package app.model2;

import app.player.monitor.PlayerContextType;
import model.ContentAccessibility;
import java.util.Map;
import org.joda.time.DateTime;
import org.joda.time.Duration;

public final class Track2 extends Track {

    public final PlayerContextType playerContext;
    public final DateTime expiresOn;
    public final DateTime startsAt;
    public final Long eventId;
    public final long contextId;
    public final Duration contextLength;
    public final String contextDisplayTitle;
    public final String contextDisplayArtist;
    public final Boolean contextMix;
    public final ContentAccessibility contextAccessibility;
    public final Content contextContent;
    public final TrackVotes contextTrackVotes;
    public final Artist contextArtist;
    public final Map contextImages;

    public Track2(PlayerContextType playerContext, DateTime expiresOn, DateTime startsAt, Long eventId, long contextId, Duration contextLength,
            String contextDisplayTitle, String contextDisplayArtist, Boolean contextMix, ContentAccessibility contextAccessibility, Content contextContent,
            TrackVotes contextTrackVotes, Artist contextArtist, Map contextImages) {
        // Passing the same arguments to super keeps the inherited view in step: id equals
        // contextId, and getUri, isPlayable and getDisplayName work from the context values.
        super(contextId, contextLength, contextDisplayTitle, contextDisplayArtist,
            contextMix, contextAccessibility, contextContent, contextTrackVotes,
            contextArtist, contextImages);

        this.playerContext = playerContext;
        this.expiresOn = expiresOn;
        this.startsAt = startsAt;
        this.eventId = eventId;
        this.contextId = contextId;
        this.contextLength = contextLength;
        this.contextDisplayTitle = contextDisplayTitle;
        this.contextDisplayArtist = contextDisplayArtist;
        this.contextMix = contextMix;
        this.contextAccessibility = contextAccessibility;
        this.contextContent = contextContent;
        this.contextTrackVotes = contextTrackVotes;
        this.contextArtist = contextArtist;
        this.contextImages = contextImages;
    }

    // A set bit in the mask keeps the track's existing value instead of the given one.
    public static Track2 copy(
        Track2 track,
        PlayerContextType playerContext,
        DateTime startsAt,
        int tracks
    ) {
        // Bit 1 keeps the existing context type and bit 4 the existing start time. Example: mask 5
        // keeps both, giving a copy equal to the source; mask 1 keeps the context type and takes
        // the new start time; mask 0 takes both arguments.
        PlayerContextType newContext = (tracks & 1) != 0 ? track.playerContext : playerContext;
        // expiresOn, eventId and every context field always come from the source track, whatever
        // the mask; no other bit is checked.
        DateTime expiresOn = track.expiresOn;
        DateTime newStartsAt = (tracks & 4) != 0 ? track.startsAt : startsAt;
        Long eventId = track.eventId;
        long id = track.contextId;
        Duration length = track.contextLength;
        String title = track.contextDisplayTitle;
        String artistName = track.contextDisplayArtist;
        Boolean mix = track.contextMix;
        ContentAccessibility accessibility = track.contextAccessibility;
        Content content = track.contextContent;
        TrackVotes votes = track.contextTrackVotes;
        Artist artist = track.contextArtist;
        Map images = track.contextImages;
        track.getClass();
        // A new instance is built each time; the source track's fields are never reassigned.
        return new Track2(
            newContext, expiresOn, newStartsAt, eventId, id, length, title,
            artistName, mix, accessibility, content, votes, artist, images
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Track2)) {
            return false;
        }
        Track2 other = (Track2) o;
        PlayerContextType playerContext = other.playerContext;
        // Player context and accessibility are compared with !=, by reference; the remaining
        // object fields use null-safe equality, and contextId a primitive comparison.
        if (this.playerContext != playerContext) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(expiresOn, other.expiresOn)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(startsAt, other.startsAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.eventId, other.eventId)) {
            return false;
        }
        if (contextId != other.contextId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(contextLength, other.contextLength)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(contextDisplayTitle, other.contextDisplayTitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(contextDisplayArtist, other.contextDisplayArtist)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(contextMix, other.contextMix)) {
            return false;
        }
        if (contextAccessibility != other.contextAccessibility) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(contextContent, other.contextContent)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(contextTrackVotes, other.contextTrackVotes)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(contextArtist, other.contextArtist)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(contextImages, other.contextImages)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        PlayerContextType pctx = this.playerContext;
        // Fields fold in declaration order: each step adds the field's hash, 0 when null, then
        // multiplies by 31, and the last field is added without a multiply. Inherited fields are
        // left out, matching equals.
        int result = (pctx == null ? 0 : pctx.hashCode()) * 31;
        DateTime exp = this.expiresOn;
        int result2 = (result + (exp == null ? 0 : exp.hashCode())) * 31;
        DateTime start = this.startsAt;
        int result3 = (result2 + (start == null ? 0 : start.hashCode())) * 31;
        Long eventId = this.eventId;
        int result4 = (result3 + (eventId == null ? 0 : eventId.hashCode())) * 31;
        long id = this.contextId;
        // The long id is folded to an int by XOR of its high and low 32 bits, as Long.hashCode
        // does: id 5 gives 5, while id 4294967296, that is 2^32, gives 1.
        int result5 = (result4 + (int) (id ^ id >>> 32)) * 31;
        Duration dur = this.contextLength;
        int result6 = (result5 + (dur == null ? 0 : dur.hashCode())) * 31;
        String title = this.contextDisplayTitle;
        int result7 = (result6 + (title == null ? 0 : title.hashCode())) * 31;
        String artist = this.contextDisplayArtist;
        int result8 = (result7 + (artist == null ? 0 : artist.hashCode())) * 31;
        Boolean mix = this.contextMix;
        int result9 = (result8 + (mix == null ? 0 : mix.hashCode())) * 31;
        ContentAccessibility accessibility = this.contextAccessibility;
        int result10 = (result9 + (accessibility == null ? 0 : accessibility.hashCode())) * 31;
        Content content = this.contextContent;
        int result11 = (result10 + (content == null ? 0 : content.hashCode())) * 31;
        TrackVotes votes = this.contextTrackVotes;
        int result12 = (result11 + (votes == null ? 0 : votes.hashCode())) * 31;
        Artist ca = this.contextArtist;
        int result13 = (result12 + (ca == null ? 0 : ca.hashCode())) * 31;

        Map images = this.contextImages;
        return result13 + (images != null ? images.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The log label is TrackWithContext, and context fields print with an underscore prefix,
        // such as _id.
        return "TrackWithContext(playerContext=" + playerContext + ", expiresOn=" + expiresOn +
            ", startsAt=" + startsAt + ", eventId=" + eventId +
            ", _id=" + contextId + ", _length=" + contextLength +
            ", _displayTitle=" + contextDisplayTitle + ", _displayArtist=" + contextDisplayArtist +
            ", _mix=" + contextMix + ", _contentAccessibility=" + contextAccessibility +
            ", _content=" + contextContent + ", _trackVotes=" + contextTrackVotes +
            ", _artist=" + contextArtist + ", _images=" + contextImages + ")";
    }
}
