/*
 * One search facet: a label, field, name, count and active flag, each nullable. It is a plain
 * value, with equality and hashing over all five fields in constructor order.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Facet {
    public final Boolean active;
    public final Integer count;
    public final String field;
    public final String label;
    public final String name;

    /**
     * The parameter order is label, field, name, count, active; the first three are all Strings,
     * so swapped arguments still compile.
     */
    public Facet(String label2, String field2, String name2, Integer count2, Boolean active2) {
        this.label = label2;
        this.field = field2;
        this.name = name2;
        this.count = count2;
        this.active = active2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Facet)) {
            return false;
        }
        Facet other = (Facet) obj;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.field, other.field)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // Integer and Boolean compare by value through equals, so separately boxed counts still
        // match; null matches only null.
        if (!Intrinsics.areEqual(this.count, other.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.active, other.active)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.label;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.field;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        int result3 = (result2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num = this.count;
        int result4 = (result3 + (num != null ? num.hashCode() : 0)) * 31;
        Boolean bool = this.active;
        // Boolean.hashCode gives 1231 or 1237 and a null active adds 0, so null, true and false
        // each hash differently.
        return result4 + (bool != null ? bool.hashCode() : 0);
    }

    /**
     * Null fields print as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Facet(label=");
        sb.append(this.label);
        sb.append(", field=");
        sb.append(this.field);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(")");
        return sb.toString();
    }
}
