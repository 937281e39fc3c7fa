/*
 * Holds a single, possibly null, string key and gives it value semantics: two instances are equal
 * exactly when their keys are equal or both null.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import com.mbridge.msdk.d.c_2;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FeatureFlagDto {

    public final String key;

    public FeatureFlagDto(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureFlagDto)) {
            return false;
        }

        FeatureFlagDto featureFlagDto = (FeatureFlagDto) other;
        if (!Intrinsics.areEqual(this.key, featureFlagDto.key)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null key hashes to 0, which matches equals treating two null keys as equal.
        return this.key == null ? 0 : this.key.hashCode();
    }

    @Override
    public final String toString() {
        return c_2.m(new StringBuilder("FeatureFlagDto(key="), this.key, ")");
    }

}
