/*
 * Holds the values size, hashes and seed plus an optional long[] named bits. equals, hashCode and
 * toString treat the array by its contents.
 */
package com.obrezo.framework.shared.dto;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class BloomFilterDto {
    public final int size;
    public final int hashes;
    public final int seed;
    public final long[] bits;

    public BloomFilterDto(int size, int hashes, int seed, long[] bits) {
        this.size = size;
        this.hashes = hashes;
        this.seed = seed;
        // The array reference is stored as given, so later writes to the caller's array change
        // what equals, hashCode and toString see.
        this.bits = bits;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BloomFilterDto)) {
            return false;
        }
        BloomFilterDto bloomFilterDto = (BloomFilterDto) obj;
        // bits is compared by contents through Arrays.equals, matching hashCode.
        return this.size == bloomFilterDto.size && this.hashes == bloomFilterDto.hashes && this.seed == bloomFilterDto.seed && Arrays.equals(this.bits, bloomFilterDto.bits);
    }

    public final int hashCode() {
        // For example, size 2, hashes 1 and seed 0 give (2*31 + 1) = 63, then 63*31 + 0 = 1953,
        // then 1953*31 = 60543. A null bits then adds 0.
        int result = ((((this.size * 31) + this.hashes) * 31) + this.seed) * 31;
        long[] bits = this.bits;
        return result + (bits == null ? 0 : Arrays.hashCode(bits));
    }

    public final String toString() {
        long[] bits = this.bits;
        return "BloomFilterDto(size=" + this.size + ", hashes=" + this.hashes + ", seed=" + this.seed + ", bits=" + (bits == null ? "null" : Arrays.toString(bits)) + ")";
    }
}
