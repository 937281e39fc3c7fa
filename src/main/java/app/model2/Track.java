/*
 * Catalogue data for one track, with views derived from it. getImageUrl chooses an image through
 * the shared ImageSet key order, and hasImage tests that result. isPlayable and getUri read the
 * content object, and getDisplayName joins artist and title. withContext copies every field into a
 * Track2 that adds player context and timing.
 */
package app.model2;

import app.player.monitor.PlayerContextType;
import model.ContentAccessibility;
import java.net.URI;
import java.util.List;
import java.util.Map;
import org.joda.time.DateTime;
import org.joda.time.Duration;

public class Track extends ImageSet {

    public final long id;
    public final Duration length;
    public final String displayTitle;
    public final String displayArtist;
    public final Boolean mix;
    public final ContentAccessibility contentAccessibility;
    public final Content content;
    public final TrackVotes trackVotes;
    public final Artist artist;
    public final Map images;

    public Track(long id, Duration length, String displayTitle, String displayArtist, Boolean mix,
            ContentAccessibility contentAccessibility, Content content, TrackVotes trackVotes, Artist artist, Map images) {
        this.id = id;
        this.length = length;
        this.displayTitle = displayTitle;
        this.displayArtist = displayArtist;
        this.mix = mix;
        this.contentAccessibility = contentAccessibility;
        this.content = content;
        this.trackVotes = trackVotes;
        this.artist = artist;
        this.images = images;
    }

    // Callers read the display title under the name "title".
    public final String getTitle() {
        return this.displayTitle;
    }

    @Override
    public final Map getImages() {
        return this.images;
    }

    /**
     * The track's own image: the first kind of image it has, in the order the screens prefer
     * (as the cast session shows it); null when it has none, and the screens then show the
     * playlist's or the channel's image instead.
     */
    public final String getImageUrl() {
        return getFirstImageUrl(ImageSet.imageKeyOrder);
    }

    public final boolean hasImage() {
        return getImageUrl() != null;
    }

    public final boolean isPlayable() {
        // Playable needs both rules: accessibility Allowed or Purchased, and a non-null content
        // with interactive set; a null accessibility or null content gives false.
        ContentAccessibility allowed = ContentAccessibility.Allowed;
        ContentAccessibility accessibility = this.contentAccessibility;
        if (accessibility == allowed || accessibility == ContentAccessibility.Purchased) {
            Content content = this.content;
            if (content != null && content.interactive) {
                return true;
            }
        }

        return false;
    }

    public final URI getUri() {
        // A null content, a null asset list or an empty list gives null; only the first asset's
        // uri is used.
        Content c = this.content;
        if (c != null) {
            List assets = c.audioAssets;
            if (assets != null) {
                AudioAsset a = (AudioAsset) kotlin.collections.CollectionsKt.firstOrNull(assets);
                if (a != null) {
                    return a.uri;
                }
            }
        }

        return null;
    }

    // The player's track loading asks for the audio's location under this name.
    public final URI audioUri() {
        return getUri();
    }

    public final String getDisplayName() {
        // Both parts are appended first and the separator is inserted at the artist's length, so
        // artist A and title B give A - B; an empty artist or title yields the other part alone,
        // with no separator.
        StringBuilder sb = new StringBuilder();
        String artist = this.displayArtist;
        sb.append(artist);
        String title = this.displayTitle;
        sb.append(title);
        if (artist != null && !artist.isEmpty() && title != null && !title.isEmpty()) {
            sb.insert(artist.length(), " - ");
        }

        String displayName = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayName, "toString(...)");
        return displayName;
    }

    public final Track2 withContext(PlayerContextType pctx, DateTime expiresOn, DateTime startsAt) {
        // The Track2 gets a null eventId, and this track's fields become both its inherited fields
        // and its context copies.
        return new Track2(pctx, expiresOn, startsAt, null, id, length, displayTitle, displayArtist,
            mix, contentAccessibility, content, trackVotes, artist, images);
    }
}
