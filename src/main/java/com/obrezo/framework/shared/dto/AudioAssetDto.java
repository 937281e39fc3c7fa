/*
 * Holds an audio asset's nullable size and url, and compares, hashes and prints it by both fields.
 */
package com.obrezo.framework.shared.dto;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AudioAssetDto {
    public final Long size;
    public final String url;

    /**
     * The parameters come url first and size second, the reverse of the field order, and
     * AudioAssetDtoJsonAdapter passes them in this order.
     */
    public AudioAssetDto(String url, Long size) {
        this.size = size;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioAssetDto)) {
            return false;
        }
        AudioAssetDto audioAssetDto = (AudioAssetDto) obj;
        return Intrinsics.areEqual(this.size, audioAssetDto.size) && Intrinsics.areEqual(this.url, audioAssetDto.url);
    }

    public final int hashCode() {
        Long size = this.size;
        int urlHash = 0;
        // Nulls hash as 0. For example, size 10 with a null url gives 10 * 31 = 310.
        int sizeHash = (size == null ? 0 : size.hashCode()) * 31;
        String str = this.url;
        if (str != null) {
            urlHash = str.hashCode();
        }
        return sizeHash + urlHash;
    }

    public final String toString() {
        return "AudioAssetDto(size=" + this.size + ", url=" + this.url + ")";
    }
}
