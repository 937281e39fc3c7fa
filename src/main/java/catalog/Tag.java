/*
 * Pairs a numeric id with a required name and gives the pair value semantics. Since the
 * constructor rejects a null name, hashCode can call name.hashCode without a null check.
 */
package catalog;

import kotlin.jvm.internal.Intrinsics;

public final class Tag {
    public final long id;
    public final String name;

    public Tag(long id, String name) {
        // Construction fails here when name is null, before any field is set.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tag)) {
            return false;
        }
        Tag tag = (Tag) obj;
        return this.id == tag.id && Intrinsics.areEqual(this.name, tag.name);
    }

    @Override
    public final int hashCode() {
        long idBits = this.id;
        // For id 1 and name "a": 97 + 1*31 = 128.
        return this.name.hashCode() + (((int) (idBits ^ (idBits >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String name = this.name;
        StringBuilder sb = new StringBuilder("Tag(id=");
        sb.append(id);
        sb.append(", name=");
        // A helper receives the builder, the name and the closing bracket and returns the finished
        // text.
        return com.mbridge.msdk.d.c_2.m(sb, name, ")");
    }
}
