/*
 * Immutable named group of NetworkSettingDto entries identified by a key, with equality, hashing
 * and printing over key, name and settings in that order.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonClass;

import app.core2.CodeUtils;

@JsonClass(generateAdapter = true)
public final class NetworkSettingGroupDto {
    public final String key;
    public final String name;
    public final List<NetworkSettingDto> settings;

    /**
     * There are no null checks here, but hashCode calls hashCode on key and settings directly, so
     * both must be non-null.
     */
    public NetworkSettingGroupDto(String key2, String name2, List<NetworkSettingDto> settings2) {
        this.key = key2;
        this.name = name2;
        this.settings = settings2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkSettingGroupDto)) {
            return false;
        }
        NetworkSettingGroupDto networkSettingGroupDto = (NetworkSettingGroupDto) obj;
        if (!Intrinsics.areEqual(this.key, networkSettingGroupDto.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, networkSettingGroupDto.name)) {
            return false;
        }
        // The lists are equal when they hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.settings, networkSettingGroupDto.settings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key's hash is multiplied by 31 before name is folded in by HashUtils.addHash, and the
        // settings hash is added to that result.
        int hash = HashUtils.addHash(this.key.hashCode() * 31, 31, this.name);
        return this.settings.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkSettingGroupDto(key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", settings=");
        return CodeUtils.appendList(sb, this.settings, ")");
    }
}
