/*
 * Immutable value describing a content format: a numeric id and four required strings (extension,
 * key, MIME type and name). @JsonClass requests a generated Moshi adapter, and @Json maps mimeType
 * to the JSON key mime_type. equals, hashCode and toString cover all five fields, and copy builds
 * a new instance with the same non-null rules as the constructor.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import com.mbridge.msdk.strings.StringBuilders;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ContentFormatDto {

    public final long id;

    public final String extension;

    public final String key;

    public final String mimeType;

    public final String name;

    /**
     * Each string is checked for null before any assignment, so a null argument throws and no
     * instance is created.
     */
    public ContentFormatDto(long id, String extension, String key, @Json(name = "mime_type") String mimeType, String name) {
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

    /**
     * There are no defaults here, so every field, changed or not, must be passed explicitly.
     */
    public final ContentFormatDto copy(long id, String extension, String key, @Json(name = "mime_type") String mimeType, String name) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(name, "name");
        return new ContentFormatDto(id, extension, key, mimeType, name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentFormatDto)) {
            return false;
        }
        ContentFormatDto contentFormatDto = (ContentFormatDto) obj;
        // The primitive id is compared first, so a differing id returns false before any string
        // comparison.
        if (this.id != contentFormatDto.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extension, contentFormatDto.extension)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, contentFormatDto.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, contentFormatDto.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contentFormatDto.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id term matches Long.hashCode, folding the upper 32 bits into the lower ones. For id
        // = 5, that gives 5 ^ 0 = 5, then 155 after multiplying by 31. For id = -1, the two halves
        // cancel to 0, so that id contributes nothing before the strings are mixed in.
        return this.name.hashCode() + HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(((int) (this.id ^ (this.id >>> 32))) * 31, 31, this.extension), 31, this.key), 31, this.mimeType);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContentFormatDto(id=");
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
