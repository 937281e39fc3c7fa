/*
 * ContextData variant that identifies a channel by numeric id, key and name, with value equality
 * over all three.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelContextData extends ContextData {
    public final long id;
    public final String key;
    public final String name;

    /**
     * Arguments come in the order key, id, name, unlike the field and toString order.
     */
    public ChannelContextData(String key2, long id2, String name2) {
        this.id = id2;
        this.key = key2;
        this.name = name2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelContextData)) {
            return false;
        }
        ChannelContextData other = (ChannelContextData) obj;
        // The primitive id is compared first; key and name go through null-safe
        // Intrinsics.areEqual.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.id;
        // The long id is folded to an int by XOR of its halves, as Long.hashCode does; e.g. id 5
        // gives 5. A null key or name adds 0.
        int hashCode = (((((int) (j ^ (j >>> 32))) * 31) + (this.key != null ? this.key.hashCode() : 0)) * 31) + (this.name != null ? this.name.hashCode() : 0);
        return hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelContextData(id=");
        sb.append(this.id);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
