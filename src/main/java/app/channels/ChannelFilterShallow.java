/*
 * Same shape as ChannelFilter, but it holds a list of channel ids instead of Channel objects.
 * Equality, hashing and toString cover the flags, name, key and id list in that order.
 */
package app.channels;

import app.coroutines2.HashUtils;

import app.core2.CodeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChannelFilterShallow {
    public final Boolean display;
    public final List channelIds;
    public final Boolean meta;
    public final String name;
    public final String key;

    /**
     * Both key and channelIds are checked for null at construction, while ChannelFilter checks
     * only key. This is what lets hashCode call channelIds.hashCode() directly. Nullable display
     * and meta still give three states each.
     */
    public ChannelFilterShallow(Boolean bool, Boolean bool2, String str, String key, List channelIds) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        this.display = bool;
        this.meta = bool2;
        this.name = str;
        this.key = key;
        this.channelIds = channelIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelFilterShallow)) {
            return false;
        }
        ChannelFilterShallow channelFilterShallow = (ChannelFilterShallow) obj;
        // The id list compares with List.equals, so two filters holding the same ids in a
        // different order are unequal.
        return Intrinsics.areEqual(this.display, channelFilterShallow.display) && Intrinsics.areEqual(this.meta, channelFilterShallow.meta) && Intrinsics.areEqual(this.name, channelFilterShallow.name) && Intrinsics.areEqual(this.key, channelFilterShallow.key) && Intrinsics.areEqual(this.channelIds, channelFilterShallow.channelIds);
    }

    public final int hashCode() {
        Boolean bool = this.display;
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.meta;
        int iHashCode2 = (iHashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str = this.name;
        // Same pattern as ChannelFilter: the flags and name are folded with 31, the key is mixed
        // in through HashUtils.mixHash, and the id list's hash is added last.
        return this.channelIds.hashCode() + HashUtils.mixHash((iHashCode2 + (str != null ? str.hashCode() : 0)) * 31, 31, this.key);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ChannelFilterShallow(display=");
        sb2.append(this.display);
        sb2.append(", meta=");
        sb2.append(this.meta);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", key=");
        sb2.append(this.key);
        sb2.append(", channelIds=");
        return CodeUtils.appendList(sb2, this.channelIds, ")");
    }
}
