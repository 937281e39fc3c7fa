/*
 * Immutable value holder for an artist's id, name and short biography, all nullable. equals,
 * hashCode and toString each cover the three fields in declaration order, so two instances with
 * the same field values are interchangeable as map keys or set members.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Artist {
    public final Long id;
    public final String name;
    public final String shortBiography;

    public Artist(Long id, String name, String shortBiography) {
        this.id = id;
        this.name = name;
        this.shortBiography = shortBiography;
    }

    /**
     * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals on the first value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Artist)) {
            return false;
        }
        Artist other = (Artist) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortBiography, other.shortBiography)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Long l = this.id;
        int i = 0;
        // Null fields count as 0; e.g. all three null gives (0*31 + 0)*31 + 0 = 0.
        int result = (l != null ? l.hashCode() : 0) * 31;
        String str = this.name;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.shortBiography;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Artist(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", shortBiography=");
        sb.append(this.shortBiography);
        sb.append(")");
        return sb.toString();
    }
}
