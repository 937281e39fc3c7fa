/*
 * Immutable value holding a service's key, numeric id and name, with equality, hashing and text
 * form over all three fields. key and name may be null; id is a primitive and always has a value.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import com.mbridge.msdk.d.c_2;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ServiceDto {
    public final String key;
    public final int id;
    public final String name;

    public ServiceDto(String key, int id, String name) {
        this.key = key;
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceDto)) {
            return false;
        }
        ServiceDto serviceDto = (ServiceDto) other;
        String otherKey = serviceDto.key;
        // areEqual counts two null keys as equal, so instances that both lack a key can still be
        // equal.
        if (!Intrinsics.areEqual(this.key, otherKey)) {
            return false;
        }
        if (this.id != serviceDto.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, serviceDto.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        int nameHash = 0;
        // Folds key and id with the factor 31, using 0 for a null key; name is added below. For
        // example, key null, id 5 and name null give (0*31+5)*31+0 = 155.
        int result = (((key == null ? 0 : key.hashCode()) * 31) + this.id) * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return result + nameHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ServiceDto(key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        return c_2.m(stringBuilder, this.name, ")");
    }
}
