/*
 * Holds one playlist record, with a nested Curator, a tag list and an image map, as immutable
 * public fields with value semantics. equals, hashCode and toString walk the same thirteen fields
 * in one fixed order, so equal playlists hash alike. The curator is compared and hashed through
 * Curator's own methods, which makes equality deep. getImages exposes the image map to ImageSet,
 * and every field but id may be null.
 */
package catalog;

import app.model2.ImageSet;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Playlist extends ImageSet {
    public final Curator curator;
    public final String description;
    /**
     * Both a numeric duration and the display string humanReadableDuration are stored, and nothing
     * here derives one from the other, so they can disagree.
     */
    public final Integer durationSeconds;
    public final long id;
    public final Map images;
    public final String name;
    public final Long playCount;
    /**
     * Compared through Float.equals, which works on bit patterns, so NaN equals NaN and 0.0f
     * differs from -0.0f.
     */
    public final Float popularity;
    /**
     * Declared as a raw List although the constructor takes an ArrayList; equals and hashCode rely
     * only on the List contract, which compares elements one by one in order.
     */
    public final List tags;
    public final Integer trackCount;
    public final Long followCount;
    public final String humanReadableDuration;
    public final String slug;

    /**
     * Parameter order differs from Curator's constructor: here name comes before slug. Both are
     * Strings, so swapping them still compiles but stores the wrong values.
     */
    public Playlist(long id, String name, String slug, Curator curator, String description, String humanReadableDuration, Long followCount, Integer trackCount, Integer durationSeconds, Long playCount, Float popularity, ArrayList tags, Map images) {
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Playlist)) {
            return false;
        }
        Playlist playlist = (Playlist) obj;
        // The primitive id is checked first; the other fields use null-safe Intrinsics.areEqual,
        // so a nested curator goes through Curator.equals and tags are compared element by
        // element.
        return this.id == playlist.id && Intrinsics.areEqual(this.name, playlist.name) && Intrinsics.areEqual(this.slug, playlist.slug) && Intrinsics.areEqual(this.curator, playlist.curator) && Intrinsics.areEqual(this.description, playlist.description) && Intrinsics.areEqual(this.humanReadableDuration, playlist.humanReadableDuration) && Intrinsics.areEqual(this.followCount, playlist.followCount) && Intrinsics.areEqual(this.trackCount, playlist.trackCount) && Intrinsics.areEqual(this.durationSeconds, playlist.durationSeconds) && Intrinsics.areEqual(this.playCount, playlist.playCount) && Intrinsics.areEqual(this.popularity, playlist.popularity) && Intrinsics.areEqual(this.tags, playlist.tags) && Intrinsics.areEqual(this.images, playlist.images);
    }

    @Override
    public final Map getImages() {
        return this.images;
    }

    @Override
    public final int hashCode() {
        long idBits = this.id;
        // Starts like Curator: the id is folded to an int, multiplied by 31 and added to name's
        // hash, and that total is multiplied by 31, slug's hash is added and the result is
        // multiplied by 31 again. With id 3 and name and slug null: 3*31 = 93, 93*31 = 2883,
        // 2883*31 = 89373 before the curator term.
        int afterSlug = ((((this.name == null ? 0 : this.name.hashCode()) + (((int) (idBits ^ (idBits >>> 32))) * 31)) * 31) + (this.slug == null ? 0 : this.slug.hashCode())) * 31;
        Curator curator = this.curator;
        // A non-null curator contributes its full hash, so changing any curator field changes this
        // playlist's hash as well.
        int afterCurator = (afterSlug + (curator == null ? 0 : curator.hashCode())) * 31;
        String description = this.description;
        // Stays 0 when images is null; it is set only if a map is present.
        int imagesHash = 0;
        int afterDescription = (afterCurator + (description == null ? 0 : description.hashCode())) * 31;
        String humanReadableDuration = this.humanReadableDuration;
        int afterDuration = (afterDescription + (humanReadableDuration == null ? 0 : humanReadableDuration.hashCode())) * 31;
        Long followCount = this.followCount;
        int afterFollowCount = (afterDuration + (followCount == null ? 0 : followCount.hashCode())) * 31;
        Integer trackCount = this.trackCount;
        int afterTrackCount = (afterFollowCount + (trackCount == null ? 0 : trackCount.hashCode())) * 31;
        Integer durationSeconds = this.durationSeconds;
        int afterDurationSeconds = (afterTrackCount + (durationSeconds == null ? 0 : durationSeconds.hashCode())) * 31;
        Long playCount = this.playCount;
        int afterPlayCount = (afterDurationSeconds + (playCount == null ? 0 : playCount.hashCode())) * 31;
        Float popularity = this.popularity;
        int afterPopularity = (afterPlayCount + (popularity == null ? 0 : popularity.hashCode())) * 31;
        List tags = this.tags;
        int afterTags = (afterPopularity + (tags == null ? 0 : tags.hashCode())) * 31;
        Map images = this.images;
        if (images != null) {
            imagesHash = images.hashCode();
        }
        // images is the last term, so it is added without a further multiply by 31.
        return afterTags + imagesHash;
    }

    @Override
    public final String toString() {
        long id = this.id;
        String name = this.name;
        String slug = this.slug;
        Curator curator = this.curator;
        String description = this.description;
        String humanReadableDuration = this.humanReadableDuration;
        Long followCount = this.followCount;
        Integer trackCount = this.trackCount;
        Integer durationSeconds = this.durationSeconds;
        Long playCount = this.playCount;
        Float popularity = this.popularity;
        List tags = this.tags;
        Map images = this.images;
        // The curator is printed through Curator.toString, so its fields appear nested inside this
        // text.
        StringBuilder sb = new StringBuilder("Playlist(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", slug=");
        sb.append(slug);
        sb.append(", curator=");
        sb.append(curator);
        sb.append(", description=");
        sb.append(description);
        sb.append(", humanReadableDuration=");
        sb.append(humanReadableDuration);
        sb.append(", followCount=");
        sb.append(followCount);
        sb.append(", trackCount=");
        sb.append(trackCount);
        sb.append(", durationSeconds=");
        sb.append(durationSeconds);
        sb.append(", playCount=");
        sb.append(playCount);
        sb.append(", popularity=");
        sb.append(popularity);
        sb.append(", tags=");
        sb.append(tags);
        sb.append(", images=");
        sb.append(images);
        sb.append(")");
        return sb.toString();
    }
}
