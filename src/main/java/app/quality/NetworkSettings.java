/*
 * Key and value string pair compared by both fields.
 */
package app.quality;

import com.mbridge.msdk.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkSettings {

    public final String key;

    public final String value;

    public NetworkSettings(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NetworkSettings) {
            NetworkSettings networkSettings = (NetworkSettings) obj;
            return Intrinsics.areEqual(this.key, networkSettings.key) && Intrinsics.areEqual(this.value, networkSettings.value);
        }
        return false;
    }

    public final int hashCode() {
        // Needs key and value non-null, since it calls hashCode on both and the constructor does
        // not check, while equals accepts nulls. Key "a" and value "b" give 97*31 + 98 = 3105.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkSettings(key=");
        builder.append(this.key);
        builder.append(", value=");
        return StringBuilders.appendAndBuild(builder, this.value, ")");
    }
}
