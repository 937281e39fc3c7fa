/*
 * Holds one ad block as decoded by Moshi's generated adapter, with @Json mapping snake_case keys
 * onto the matching constructor parameters. The fields are final and set only in the constructor.
 * equals, hashCode and toString cover all ten fields in declaration order, following the
 * data-class pattern. The numeric fields are boxed Integers, so a missing value stays distinct
 * from 0.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * One ad block of a ruleset. network and position are required (the generated adapter rejects a
 * block without them); every other field may be absent and stays null.
 */
@JsonClass(generateAdapter = true)
public final class AdBlockDto {

    /**
     * hashCode dereferences network without a null check, so this field must never be null.
     */
    public final String network;
    public final Integer interval;
    /**
     * Like network, position is dereferenced directly by hashCode.
     */
    public final String position;
    public final String mediaType;
    public final Integer minimumIntervalSeconds;
    public final Integer minimumMemberFreshnessHours;
    public final Integer maxAdsRequested;
    public final Integer duration;
    public final Integer width;
    public final Integer height;

    public AdBlockDto(String network, Integer interval, String position, @Json(name = "media_type") String mediaType, @Json(name = "minimum_interval_seconds") Integer minimumIntervalSeconds, @Json(name = "minimum_member_freshness_hours") Integer minimumMemberFreshnessHours, @Json(name = "max_ads_requested") Integer maxAdsRequested, Integer duration, Integer width, Integer height) {
        this.network = network;
        this.interval = interval;
        this.position = position;
        this.mediaType = mediaType;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
        this.minimumMemberFreshnessHours = minimumMemberFreshnessHours;
        this.maxAdsRequested = maxAdsRequested;
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBlockDto)) {
            return false;
        }
        AdBlockDto other = (AdBlockDto) obj;
        // areEqual treats two nulls as equal, so two blocks missing the same optional fields
        // compare equal.
        return Intrinsics.areEqual(this.network, other.network)
                && Intrinsics.areEqual(this.interval, other.interval)
                && Intrinsics.areEqual(this.position, other.position)
                && Intrinsics.areEqual(this.mediaType, other.mediaType)
                && Intrinsics.areEqual(this.minimumIntervalSeconds, other.minimumIntervalSeconds)
                && Intrinsics.areEqual(this.minimumMemberFreshnessHours, other.minimumMemberFreshnessHours)
                && Intrinsics.areEqual(this.maxAdsRequested, other.maxAdsRequested)
                && Intrinsics.areEqual(this.duration, other.duration)
                && Intrinsics.areEqual(this.width, other.width)
                && Intrinsics.areEqual(this.height, other.height);
    }

    @Override
    public final int hashCode() {
        // The hash starts from network's hash rather than 0, and each later field is folded in as
        // result*31 + hash, with null counting as 0. For example, if network hashes to 1, interval
        // is null and position hashes to 2, then after three steps the value is (1*31+0)*31+2 =
        // 963.
        int result = this.network.hashCode();
        result = (result * 31) + (this.interval == null ? 0 : this.interval.hashCode());
        result = (result * 31) + this.position.hashCode();
        result = (result * 31) + (this.mediaType == null ? 0 : this.mediaType.hashCode());
        result = (result * 31) + (this.minimumIntervalSeconds == null ? 0 : this.minimumIntervalSeconds.hashCode());
        result = (result * 31) + (this.minimumMemberFreshnessHours == null ? 0 : this.minimumMemberFreshnessHours.hashCode());
        result = (result * 31) + (this.maxAdsRequested == null ? 0 : this.maxAdsRequested.hashCode());
        result = (result * 31) + (this.duration == null ? 0 : this.duration.hashCode());
        result = (result * 31) + (this.width == null ? 0 : this.width.hashCode());
        // Overflow wraps around, as Java int arithmetic does. What matters is that blocks equal
        // under equals get equal hashes.
        return (result * 31) + (this.height == null ? 0 : this.height.hashCode());
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, so the output shows which optional fields were
        // absent.
        return "AdBlockDto(network=" + this.network + ", interval=" + this.interval + ", position=" + this.position
                + ", mediaType=" + this.mediaType + ", minimumIntervalSeconds=" + this.minimumIntervalSeconds
                + ", minimumMemberFreshnessHours=" + this.minimumMemberFreshnessHours + ", maxAdsRequested="
                + this.maxAdsRequested + ", duration=" + this.duration + ", width=" + this.width + ", height="
                + this.height + ")";
    }
}
