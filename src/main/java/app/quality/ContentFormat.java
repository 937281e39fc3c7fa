/*
 * Immutable value describing a content format by id, extension, key, MIME type and name, with
 * value equality over all five fields. The constructor rejects null for the four strings, so
 * equals, hashCode and toString read them without null checks.
 */
package app.quality;

import com.mbridge.msdk.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

public final class ContentFormat {
    public final String extension;
    public final long id;
    public final String key;
    public final String mimeType;
    public final String name;

    public ContentFormat(long id, String extension, String key, String mimeType, String name) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.extension = extension;
        this.key = key;
        this.mimeType = mimeType;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentFormat)) {
            return false;
        }
        ContentFormat contentFormat = (ContentFormat) obj;
        // Compares id by value and the strings through Intrinsics.areEqual, so two separate
        // instances with the same fields are equal.
        return this.id == contentFormat.id && Intrinsics.areEqual(this.extension, contentFormat.extension) && Intrinsics.areEqual(this.key, contentFormat.key) && Intrinsics.areEqual(this.mimeType, contentFormat.mimeType) && Intrinsics.areEqual(this.name, contentFormat.name);
    }

    public final int hashCode() {
        long id = this.id;
        // Spreads id's 64 bits into an int by XORing its halves and multiplies by 31. It then
        // folds in extension, key and mimeType with HashUtils.combine and adds name's hash. For id
        // 7 the start value is 7*31 = 217.
        return this.name.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(((int) (id ^ (id >>> 32))) * 31, 31, this.extension), 31, this.key), 31, this.mimeType);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContentFormat(id=");
        builder.append(this.id);
        builder.append(", extension=");
        builder.append(this.extension);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(", name=");
        return StringBuilders.appendAndBuild(builder, this.name, ")");
    }
}
