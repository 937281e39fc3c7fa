/*
 * ContextData variant for a playlist, identified by id, slug and name, with value equality over
 * all three.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistContextData extends ContextData {
    public final long id;
    public final String name;
    public final String slug;

    /**
     * Arguments come slug first, then id and name.
     */
    public PlaylistContextData(String slug2, long id2, String name2) {
        this.id = id2;
        this.slug = slug2;
        this.name = name2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistContextData)) {
            return false;
        }
        PlaylistContextData other = (PlaylistContextData) obj;
        // The primitive id is compared first.
        if (this.id != other.id) {
            return false;
        }
        // Slug and name compare through null-safe Intrinsics.areEqual, so two nulls match.
        if (!Intrinsics.areEqual(this.slug, other.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.id;
        // id 2 with null slug and name gives ((2*31) + 0)*31 + 0 = 1922.
        int hashCode = (((((int) (j ^ (j >>> 32))) * 31) + (this.slug != null ? this.slug.hashCode() : 0)) * 31) + (this.name != null ? this.name.hashCode() : 0);
        return hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlaylistContextData(id=");
        sb.append(this.id);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
