/*
 * Immutable key/value string pair for one network setting, compared, hashed and printed by both
 * fields.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import com.mbridge.msdk.helpers.ForceConsentUpdateContinuation;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NetworkSettingDto {
    public final String key;
    public final String value;

    /**
     * There are no null checks here, but hashCode calls methods on both fields, so callers must
     * pass non-null values, as the adapter does.
     */
    public NetworkSettingDto(String key2, String value2) {
        this.key = key2;
        this.value = value2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkSettingDto)) {
            return false;
        }
        NetworkSettingDto networkSettingDto = (NetworkSettingDto) obj;
        if (!Intrinsics.areEqual(this.key, networkSettingDto.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, networkSettingDto.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a key hash of 2 and a value hash of 7 give 2*31+7 = 69.
        return (this.key.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkSettingDto(key=");
        sb.append(this.key);
        sb.append(", value=");
        return ForceConsentUpdateContinuation.appendLast(sb, this.value, ")");
    }
}
