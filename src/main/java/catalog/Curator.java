/*
 * Holds one curator record as immutable public fields and gives it value semantics. equals,
 * hashCode and toString cover the same eight fields in the same order, so two instances built from
 * equal values compare equal and hash alike. getImages hands the image map up to ImageSet. Every
 * reference field may be null, while id is a primitive and always present.
 */
package catalog;

import app.model2.ImageSet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class Curator extends ImageSet {
    public final String bio;
    public final long id;
    /**
     * The constructor stores the caller's map reference as is, so later changes made through that
     * reference show up here and in equals and hashCode.
     */
    public final Map images;
    public final String name;
    /**
     * Boxed, so null is a third state besides true and false, and equals treats two nulls as a
     * match.
     */
    public final Boolean official;
    public final Long playCount;
    public final Long playlistsCount;
    public final String slug;

    public Curator(long id, String slug, String name, String bio, Boolean official, Long playCount, Long playlistsCount, Map images) {
        this.id = id;
        this.slug = slug;
        this.name = name;
        this.bio = bio;
        this.official = official;
        this.playCount = playCount;
        this.playlistsCount = playlistsCount;
        this.images = images;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Curator)) {
            return false;
        }
        Curator curator = (Curator) obj;
        // Intrinsics.areEqual is null-safe: two nulls match, a single null fails, and otherwise
        // equals is called. So the image map is compared by contents and the Long counts by value,
        // not by reference.
        return this.id == curator.id && Intrinsics.areEqual(this.slug, curator.slug) && Intrinsics.areEqual(this.name, curator.name) && Intrinsics.areEqual(this.bio, curator.bio) && Intrinsics.areEqual(this.official, curator.official) && Intrinsics.areEqual(this.playCount, curator.playCount) && Intrinsics.areEqual(this.playlistsCount, curator.playlistsCount) && Intrinsics.areEqual(this.images, curator.images);
    }

    @Override
    public final Map getImages() {
        return this.images;
    }

    @Override
    public final int hashCode() {
        long idBits = this.id;
        // Folds the 64-bit id into an int by XORing its two halves, as Long.hashCode does; id 1
        // gives 1, and so does id 2^32. Each later field is added after the running total is
        // multiplied by 31, with null counting as 0.
        int afterBio = ((((((this.slug == null ? 0 : this.slug.hashCode()) + (((int) (idBits ^ (idBits >>> 32))) * 31)) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.bio == null ? 0 : this.bio.hashCode())) * 31;
        Boolean official = this.official;
        int imagesHash = 0;
        int afterOfficial = (afterBio + (official == null ? 0 : official.hashCode())) * 31;
        Long playCount = this.playCount;
        int afterPlayCount = (afterOfficial + (playCount == null ? 0 : playCount.hashCode())) * 31;
        Long playlistsCount = this.playlistsCount;
        int afterPlaylistsCount = (afterPlayCount + (playlistsCount == null ? 0 : playlistsCount.hashCode())) * 31;
        Map images = this.images;
        if (images != null) {
            imagesHash = images.hashCode();
        }
        // images is the last term, so it is added without a further multiply by 31.
        return afterPlaylistsCount + imagesHash;
    }

    @Override
    public final String toString() {
        long id = this.id;
        String slug = this.slug;
        String name = this.name;
        String bio = this.bio;
        Boolean official = this.official;
        Long playCount = this.playCount;
        Long playlistsCount = this.playlistsCount;
        Map images = this.images;
        // Null fields print as the text null, and images prints through the map's own toString.
        StringBuilder sb = new StringBuilder("Curator(id=");
        sb.append(id);
        sb.append(", slug=");
        sb.append(slug);
        sb.append(", name=");
        sb.append(name);
        sb.append(", bio=");
        sb.append(bio);
        sb.append(", official=");
        sb.append(official);
        sb.append(", playCount=");
        sb.append(playCount);
        sb.append(", playlistsCount=");
        sb.append(playlistsCount);
        sb.append(", images=");
        sb.append(images);
        sb.append(")");
        return sb.toString();
    }
}
