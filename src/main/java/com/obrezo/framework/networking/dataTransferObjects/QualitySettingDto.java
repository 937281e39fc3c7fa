/*
 * Holds one quality setting as an immutable value: numeric id and position, text key and name, a
 * premium-only flag, content format and quality objects, and an optional default flag.
 * Construction and copy reject null for key, name, contentFormat and contentQuality, while
 * defaultValue may be null. equals and hashCode use the same eight fields, so equal instances also
 * hash alike and behave consistently in hash-based collections.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * With generateAdapter = true, Moshi uses QualitySettingDtoJsonAdapter for this class, and that
 * adapter calls the constructor directly.
 */
@JsonClass(generateAdapter = true)
public final class QualitySettingDto {
    public final ContentFormatDto contentFormat;
    public final ContentQualityDto contentQuality;
    /**
     * A nullable wrapper, unlike premiumOnly. When the JSON key "default" is absent it stays null,
     * and equals, hashCode and toString all handle that case.
     */
    public final Boolean defaultValue;
    public final long id;
    public final String key;
    public final String name;
    public final boolean premiumOnly;
    public final long position;

    public QualitySettingDto(final long id, final String key, final String name, final long position, @Json(name = "premium_only") final boolean premiumOnly, @Json(name = "content_format") final ContentFormatDto contentFormat, @Json(name = "content_quality") final ContentQualityDto contentQuality, final Boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contentFormat, "contentFormat");
        Intrinsics.checkNotNullParameter(contentQuality, "contentQuality");
        this.id = id;
        this.key = key;
        this.name = name;
        this.position = position;
        this.premiumOnly = premiumOnly;
        this.contentFormat = contentFormat;
        this.contentQuality = contentQuality;
        this.defaultValue = defaultValue;
    }

    /**
     * Builds a new instance only from the arguments, with the same null rules as the constructor.
     * Nothing is taken from the current object.
     */
    public final QualitySettingDto copy(final long id, final String key, final String name, final long position, @Json(name = "premium_only") final boolean premiumOnly, @Json(name = "content_format") final ContentFormatDto contentFormat, @Json(name = "content_quality") final ContentQualityDto contentQuality, final Boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contentFormat, "contentFormat");
        Intrinsics.checkNotNullParameter(contentQuality, "contentQuality");
        return new QualitySettingDto(id, key, name, position, premiumOnly, contentFormat, contentQuality, defaultValue);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QualitySettingDto)) {
            return false;
        }
        final QualitySettingDto qualitySettingDto = (QualitySettingDto)o;
        // Intrinsics.areEqual is used for the reference fields, so a null defaultValue on both
        // sides counts as equal. id, position and premiumOnly compare by value.
        return id == qualitySettingDto.id && Intrinsics.areEqual(key, qualitySettingDto.key) && Intrinsics.areEqual(name, qualitySettingDto.name) && position == qualitySettingDto.position && premiumOnly == qualitySettingDto.premiumOnly && Intrinsics.areEqual(contentFormat, qualitySettingDto.contentFormat) && Intrinsics.areEqual(contentQuality, qualitySettingDto.contentQuality) && Intrinsics.areEqual(defaultValue, qualitySettingDto.defaultValue);
    }

    @Override
    public int hashCode() {
        // The long id is folded to an int as (int)(id ^ id >>> 32), so id = 1 gives 1. That result
        // is multiplied by 31 before key and name are mixed in through HashUtils.combineHash.
        final int n = HashUtils.combineHash(HashUtils.combineHash((int)(id ^ id >>> 32) * 31, 31, key), 31, name);
        final long position = this.position;
        // position is folded the same way. For example, 4294967297 (0x100000001) XOR its upper
        // word 1 gives 0x100000000, whose low 32 bits are 0. The flag then adds 1231 for true or
        // 1237 for false.
        int n2 = ((n + (int)(position ^ position >>> 32)) * 31 + (premiumOnly ? 1231 : 1237)) * 31;
        final ContentFormatDto contentFormat = this.contentFormat;
        final int hashCode = contentFormat.hashCode();
        final ContentQualityDto contentQuality = this.contentQuality;
        final int hashCode2 = contentQuality.hashCode();
        final Boolean defaultValue = this.defaultValue;
        int hashCode3;
        // A null defaultValue contributes 0, which differs from Boolean.TRUE (1231) and
        // Boolean.FALSE (1237), so all three states hash apart.
        if (defaultValue == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = defaultValue.hashCode();
        }
        n2 = ((n2 + hashCode) * 31 + hashCode2) * 31 + hashCode3;
        return n2;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("QualitySettingDto(id=");
        sb.append(id);
        sb.append(", key=");
        sb.append(key);
        sb.append(", name=");
        sb.append(name);
        sb.append(", position=");
        sb.append(position);
        sb.append(", premiumOnly=");
        sb.append(premiumOnly);
        sb.append(", contentFormat=");
        sb.append(contentFormat);
        sb.append(", contentQuality=");
        sb.append(contentQuality);
        // The label is "default=" rather than the field name, matching the JSON key.
        sb.append(", default=");
        sb.append(defaultValue);
        sb.append(")");
        return sb.toString();
    }
}
