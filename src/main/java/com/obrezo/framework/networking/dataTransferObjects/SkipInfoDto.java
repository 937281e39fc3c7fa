/*
 * Immutable value pairing a remaining-skip count with an expiry string, read from the JSON names
 * skips_remaining and expires_at. The expiry is kept as the raw string; nothing in this class
 * parses it, including with the shared formatter. Equality, hashing and text form cover both
 * fields. copy builds a new instance from values that must all be passed explicitly.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@JsonClass(generateAdapter = true)
public final class SkipInfoDto {
    public final int skipsRemaining;
    public final String expiresAt;

    /**
     * Built once when the class loads and shared by all users; Joda formatters are immutable, so
     * one instance can serve every thread.
     */
    public static final DateTimeFormatter dateTimeFormatter;
    static {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("Y-MM-d'T'HH:mm:ssZ");
        Intrinsics.checkNotNullExpressionValue(formatter, "forPattern(...)");
        dateTimeFormatter = formatter;
    }

    public SkipInfoDto(
            @Json(name = "skips_remaining") int skipsRemaining,
            @Json(name = "expires_at") String expiresAt
    ) {
        this.skipsRemaining = skipsRemaining;
        this.expiresAt = expiresAt;
    }

    /**
     * Every field must be given; this method has no defaults and simply builds a fresh instance
     * from the arguments.
     */
    public final SkipInfoDto copy(
            @Json(name = "skips_remaining") int skipsRemaining,
            @Json(name = "expires_at") String expiresAt
    ) {
        return new SkipInfoDto(
                skipsRemaining, expiresAt
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkipInfoDto)) {
            return false;
        }
        SkipInfoDto skipInfoDto = (SkipInfoDto) other;
        int otherSkipsRemaining = skipInfoDto.skipsRemaining;
        if (this.skipsRemaining != otherSkipsRemaining) {
            return false;
        }
        // areEqual counts two null expiry strings as equal.
        if (!Intrinsics.areEqual(this.expiresAt, skipInfoDto.expiresAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // skipsRemaining times 31 plus the expiry hash, or 0 when the expiry is null. For example,
        // 2 skips with no expiry gives 62.
        int result = this.skipsRemaining * 31;
        String expiresAt = this.expiresAt;
        return result + (expiresAt == null ? 0 : expiresAt.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SkipInfoDto(skipsRemaining=");
        stringBuilder.append(this.skipsRemaining);
        stringBuilder.append(", expiresAt=");
        stringBuilder.append(this.expiresAt);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
