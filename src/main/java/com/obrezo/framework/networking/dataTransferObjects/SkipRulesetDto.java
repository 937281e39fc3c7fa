/*
 * Immutable description of a skip rule: the listener type it applies to, a window unit and
 * duration, a limit, a list of territories, and optionally the current remaining-skip count and
 * expiry. The constructor and copy both reject null listenerType, unit and territories through
 * Kotlin parameter checks, while skipsRemaining and expiresAt may be null. Equality compares all
 * seven fields in declaration order, and hashCode folds the same fields using the factor 31.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;


import com.mbridge.msdk.d.c_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@JsonClass(generateAdapter = true)
public final class SkipRulesetDto {
    public final String listenerType;
    /**
     * Read from the JSON member window_unit, not "unit".
     */
    public final String unit;
    public final int windowDuration;
    public final int limit;
    public final List territories;
    /**
     * Boxed so that an absent count can be null, unlike the primitive windowDuration and limit.
     */
    public final Integer skipsRemaining;
    public final String expiresAt;

    /**
     * Built once when the class loads and shared; Joda formatters are immutable, so the same
     * instance can be read from any thread.
     */
    public static final DateTimeFormatter dateTimeFormatter;
    static {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("Y-MM-d'T'HH:mm:ssZ");
        Intrinsics.checkNotNullExpressionValue(formatter, "forPattern(...)");
        dateTimeFormatter = formatter;
    }

    public SkipRulesetDto(
            @Json(name = "listener_type") String listenerType,
            @Json(name = "window_unit") String unit,
            @Json(name = "window_duration") int windowDuration,
            int limit,
            List<String> territories,
            @Json(name = "skips_remaining") Integer skipsRemaining,
            @Json(name = "expires_at") String expiresAt
    ) {
        // Each check throws a NullPointerException that names the parameter. The JSON adapter
        // checks these same fields earlier and reports a JSON error instead.
        Intrinsics.checkNotNullParameter(listenerType, "listenerType");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(territories, "territories");
        this.listenerType = listenerType;
        this.unit = unit;
        this.windowDuration = windowDuration;
        this.limit = limit;
        this.territories = territories;
        this.skipsRemaining = skipsRemaining;
        this.expiresAt = expiresAt;
    }

    public final SkipRulesetDto copy(
            @Json(name = "listener_type") String listenerType,
            @Json(name = "window_unit") String unit,
            @Json(name = "window_duration") int windowDuration,
            int limit,
            List<String> territories,
            @Json(name = "skips_remaining") Integer skipsRemaining,
            @Json(name = "expires_at") String expiresAt
    ) {
        // Same checks as the constructor, so a copy can never hold a null listenerType, unit or
        // territories.
        Intrinsics.checkNotNullParameter(listenerType, "listenerType");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(territories, "territories");
        return new SkipRulesetDto(
                listenerType, unit, windowDuration, limit, territories, skipsRemaining, expiresAt
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkipRulesetDto)) {
            return false;
        }
        SkipRulesetDto skipRulesetDto = (SkipRulesetDto) other;
        String otherListenerType = skipRulesetDto.listenerType;
        if (!Intrinsics.areEqual(this.listenerType, otherListenerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, skipRulesetDto.unit)) {
            return false;
        }
        if (this.windowDuration != skipRulesetDto.windowDuration) {
            return false;
        }
        if (this.limit != skipRulesetDto.limit) {
            return false;
        }
        // List equality: the same territories in the same order. ["DE","FR"] and ["FR","DE"]
        // therefore make the rules unequal.
        if (!Intrinsics.areEqual(this.territories, skipRulesetDto.territories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skipsRemaining, skipRulesetDto.skipsRemaining)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, skipRulesetDto.expiresAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int skipsRemainingHash;
        // listenerType's hash times 31 is combined with unit, then windowDuration and limit are
        // folded in with the 31 step, and territories is mixed in through the HashUtils helpers.
        // listenerType and unit are dereferenced directly, which relies on the constructor's
        // non-null checks.
        int hash = HashUtils.hashList(
                this.territories,
                ((HashUtils.combine(
                        this.listenerType.hashCode() * 31, 31, this.unit
                    ) + this.windowDuration)
                * 31 + this.limit) * 31, 31);
        Integer skipsRemaining = this.skipsRemaining;
        if (skipsRemaining == null) {
            skipsRemainingHash = 0;
        } else {
            skipsRemainingHash = skipsRemaining.hashCode();
        }
        // The nullable fields add 0 when they are null. For example, if hash were 10 and
        // skipsRemaining null, this gives (10+0)*31 = 310, before the expiry hash is added.
        int result = (hash + skipsRemainingHash) * 31;
        String expiresAt = this.expiresAt;
        return result + (expiresAt == null ? 0 : expiresAt.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SkipRulesetDto(listenerType=");
        stringBuilder.append(this.listenerType);
        stringBuilder.append(", unit=");
        stringBuilder.append(this.unit);
        stringBuilder.append(", windowDuration=");
        stringBuilder.append(this.windowDuration);
        stringBuilder.append(", limit=");
        stringBuilder.append(this.limit);
        stringBuilder.append(", territories=");
        stringBuilder.append(this.territories);
        stringBuilder.append(", skipsRemaining=");
        stringBuilder.append(this.skipsRemaining);
        stringBuilder.append(", expiresAt=");
        return c_2.m(stringBuilder, this.expiresAt, ")");
    }
}
