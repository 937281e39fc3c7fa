/*
 * Immutable filter definition pairing a required key with an optional name, two nullable Boolean
 * flags and the Channel objects it groups. Value equality and hashing cover all five fields, and
 * toString prints them with the channel list last.
 */
package app.channels;

import app.coroutines2.HashUtils;

import app.core2.CodeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ChannelFilter {
    public final List<Channel> channels;
    public final Boolean display;
    public final String key;
    public final Boolean meta;
    public final String name;

    /**
     * Only key is checked for null, and it fails fast through Kotlin's parameter check. display,
     * meta and name may be null, and a null Boolean counts as a third state distinct from false in
     * equals. channels is stored as passed and must not be null, because hashCode calls its
     * hashCode directly.
     */
    public ChannelFilter(Boolean bool, Boolean bool2, String str, String key, ArrayList channels) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.display = bool;
        this.meta = bool2;
        this.name = str;
        this.key = key;
        this.channels = channels;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelFilter)) {
            return false;
        }
        ChannelFilter channelFilter = (ChannelFilter) obj;
        // Intrinsics.areEqual is a null-safe equals, so two null names match while null and any
        // non-null name do not.
        return Intrinsics.areEqual(this.display, channelFilter.display) && Intrinsics.areEqual(this.meta, channelFilter.meta) && Intrinsics.areEqual(this.name, channelFilter.name) && Intrinsics.areEqual(this.key, channelFilter.key) && Intrinsics.areEqual(this.channels, channelFilter.channels);
    }

    public final int hashCode() {
        Boolean bool = this.display;
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.meta;
        int iHashCode2 = (iHashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str = this.name;
        // Combines display, meta and name with the 31-multiplier pattern. It then passes that
        // running value and key to HashUtils.mixHash and adds the list's own hash to the result.
        return this.channels.hashCode() + HashUtils.mixHash((iHashCode2 + (str != null ? str.hashCode() : 0)) * 31, 31, this.key);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ChannelFilter(display=");
        sb2.append(this.display);
        sb2.append(", meta=");
        sb2.append(this.meta);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", key=");
        sb2.append(this.key);
        sb2.append(", channels=");
        return CodeUtils.appendList(sb2, this.channels, ")");
    }
}
