/*
 * Immutable value type for a ping reply carrying a time string, an API version number, a country
 * and an IP string, all nullable. Equality, hashing and toString cover all four fields. Only
 * apiVersion needs a JSON name override, which maps it to api_version.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import com.mbridge.msdk.d.c_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PingResponseDto {
    public final String time;
    public final Double apiVersion;
    public final String country;
    public final String ip;

    public PingResponseDto(String time1, @Json(name = "api_version") Double apiVersion1, String country1, String ip1) {
        time = time1;
        apiVersion = apiVersion1;
        country = country1;
        ip = ip1;
    }

    /**
     * Returns a new instance built only from the arguments; no field of this instance is carried
     * over, so every value must be passed.
     */
    public PingResponseDto copy(String time1, @Json(name = "api_version") Double apiVersion1, String country1, String ip1) {
        return new PingResponseDto(time1, apiVersion1, country1, ip1);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PingResponseDto)) {
            return false;
        }
        PingResponseDto that = (PingResponseDto) other;
        if (!Intrinsics.areEqual(time, that.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(apiVersion, that.apiVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(country, that.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(ip, that.ip)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the four field hashes with the usual multiply-by-31 scheme, using 0 for null; with
     * every field null the result is 0.
     */
    public int hashCode() {
        String time = this.time;
        int hash = time == null ? 0 : time.hashCode();
        hash = hash * 31 + (apiVersion == null ? 0 : apiVersion.hashCode());
        hash = hash * 31 + (country == null ? 0 : country.hashCode());
        String ip = this.ip;
        hash = hash * 31 + (ip != null ? ip.hashCode() : 0);
        return hash;
    }

    public String toString() {
        StringBuilder stringbuilder = new StringBuilder("PingResponseDto(time=");
        stringbuilder.append(time).append(", apiVersion=").append(apiVersion).append(", country=").append(country).append(", ip=");
        return c_2.m(stringbuilder, ip, ")");
    }
}
