/*
 * Holds one ad block's settings as an immutable value: the network, spacing and size numbers, a
 * position, a media type and two Joda Periods. Only network is required, and every other field may
 * be null. equals, hashCode and toString all walk the same ten fields in declaration order. Two
 * blocks built from the same arguments therefore compare equal and hash alike, and a new field has
 * to be added to all three methods.
 */
package ads;

import org.joda.time.Period;

import kotlin.jvm.internal.Intrinsics;

public final class AdBlock {
    public final String network;
    public final Integer interval;
    public final AdPosition position;
    public final AdMediaType mediaType;
    /**
     * minimumInterval and minimumAccountAge are Joda Periods, so equality is Period.equals, which
     * compares field values rather than total time; one hour and 60 minutes are not equal.
     */
    public final Period minimumInterval;
    public final Period minimumAccountAge;
    public final Integer maxAdsPerBlock;
    public final Integer duration;
    public final Integer width;
    public final Integer height;

    /**
     * position and mediaType are not null-checked here; hashCode counts each as 0 rather than throw
     * if either is null.
     */
    public AdBlock(String network, Integer interval, AdPosition adPosition, AdMediaType mediaType, Period minimumInterval, Period minimumAccountAge, Integer maxAdsPerBlock, Integer duration, Integer width, Integer height) {
        // Only network is checked here, and hashCode depends on that because it calls
        // network.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(network, "network");
        this.network = network;
        this.interval = interval;
        this.position = adPosition;
        this.mediaType = mediaType;
        this.minimumInterval = minimumInterval;
        this.minimumAccountAge = minimumAccountAge;
        this.maxAdsPerBlock = maxAdsPerBlock;
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. Strings,
     * boxed numbers and Periods go through Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBlock)) {
            return false;
        }
        AdBlock adBlock = (AdBlock) obj;
        if (!Intrinsics.areEqual(this.network, adBlock.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interval, adBlock.interval)) {
            return false;
        }
        // position and mediaType are compared by reference with !=, not with equals.
        if (this.position != adBlock.position) {
            return false;
        }
        if (this.mediaType != adBlock.mediaType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumInterval, adBlock.minimumInterval)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumAccountAge, adBlock.minimumAccountAge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxAdsPerBlock, adBlock.maxAdsPerBlock)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, adBlock.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, adBlock.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, adBlock.height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running total that is multiplied by 31, counting null as 0. With
        // every optional field null, the result is network.hashCode() times 31 to the ninth power,
        // in wrapping int arithmetic.
        int hashCode = this.network.hashCode() * 31;
        Integer interval = this.interval;
        int result = (hashCode + (interval == null ? 0 : interval.hashCode())) * 31;
        result = ((this.position == null ? 0 : this.position.hashCode()) + result) * 31;
        result = ((this.mediaType == null ? 0 : this.mediaType.hashCode()) + result) * 31;
        Period minimumInterval = this.minimumInterval;
        result = (result + (minimumInterval == null ? 0 : minimumInterval.hashCode())) * 31;
        Period minimumAccountAge = this.minimumAccountAge;
        result = (result + (minimumAccountAge == null ? 0 : minimumAccountAge.hashCode())) * 31;
        Integer maxAdsPerBlock = this.maxAdsPerBlock;
        result = (result + (maxAdsPerBlock == null ? 0 : maxAdsPerBlock.hashCode())) * 31;
        Integer duration = this.duration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        Integer width = this.width;
        result = (result + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        return result + (height == null ? 0 : height.hashCode());
    }

    /**
     * Lists all ten fields by name, and null fields print as null.
     */
    @Override
    public final String toString() {
        return "AdBlock(network=" + this.network + ", interval=" + this.interval + ", position=" + this.position + ", mediaType=" + this.mediaType
                + ", minimumInterval=" + this.minimumInterval + ", minimumAccountAge=" + this.minimumAccountAge + ", maxAdsPerBlock=" + this.maxAdsPerBlock + ", duration=" + this.duration
                + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
