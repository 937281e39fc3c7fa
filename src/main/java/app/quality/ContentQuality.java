/*
 * Immutable value for a content quality, holding id, key, bitrate in kilobits and display name,
 * and compared by all four fields. The constructor refuses a null key or name.
 */
package app.quality;

import com.mbridge.msdk.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

public final class ContentQuality {
    public final long id;
    public final String key;
    /**
     * Equality compares it exactly, so two qualities differing only in bitrate are different.
     */
    public final long kiloBitrate;
    public final String name;

    public ContentQuality(long id, String key, long kiloBitrate, String name) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.key = key;
        this.kiloBitrate = kiloBitrate;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentQuality)) {
            return false;
        }
        ContentQuality contentQuality = (ContentQuality) obj;
        return this.id == contentQuality.id && Intrinsics.areEqual(this.key, contentQuality.key) && this.kiloBitrate == contentQuality.kiloBitrate && Intrinsics.areEqual(this.name, contentQuality.name);
    }

    public final int hashCode() {
        long id = this.id;
        int hash = HashUtils.combine(((int) (id ^ (id >>> 32))) * 31, 31, this.key);
        long kiloBitrate = this.kiloBitrate;
        // The bitrate's halves are XORed into an int and added to the id-and-key hash before the
        // final multiply by 31 and the name's hash. A bitrate of 128 contributes 128 because its
        // high half is zero.
        return this.name.hashCode() + ((((int) ((kiloBitrate >>> 32) ^ kiloBitrate)) + hash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContentQuality(id=");
        builder.append(this.id);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", kiloBitrate=");
        builder.append(this.kiloBitrate);
        builder.append(", name=");
        return StringBuilders.appendAndBuild(builder, this.name, ")");
    }
}
