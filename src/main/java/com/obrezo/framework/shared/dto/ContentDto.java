/*
 * Holds four optional values read from JSON as an immutable value: the list under "assets", an
 * interactive flag, a length, and the number under "offset". No field is required, so any
 * combination of nulls is valid. equals, hashCode and toString each cover all four fields.
 */
package com.obrezo.framework.shared.dto;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ContentDto {

    public final List audioAssets;

    public final Boolean interactive;

    public final Double length;

    public final Double playheadOffsetSeconds;

    public ContentDto(
            @Json(name = "assets") List<AudioAssetDto> audioAssets,
            Boolean interactive,
            Double length,
            @Json(name = "offset") Double playheadOffsetSeconds) {
        this.audioAssets = audioAssets;
        this.interactive = interactive;
        this.length = length;
        this.playheadOffsetSeconds = playheadOffsetSeconds;
    }

    public final ContentDto copy(
            @Json(name = "assets") List<AudioAssetDto> audioAssets,
            Boolean interactive,
            Double length,
            @Json(name = "offset") Double playheadOffsetSeconds) {
        return new ContentDto(audioAssets, interactive, length, playheadOffsetSeconds);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentDto)) {
            return false;
        }
        ContentDto contentDto = (ContentDto) obj;
        // The Double fields compare with Double.equals, so 0.0 and -0.0 differ and two NaN values
        // count as equal.
        return Intrinsics.areEqual(this.audioAssets, contentDto.audioAssets)
                && Intrinsics.areEqual(this.interactive, contentDto.interactive)
                && Intrinsics.areEqual(this.length, contentDto.length)
                && Intrinsics.areEqual(this.playheadOffsetSeconds, contentDto.playheadOffsetSeconds);
    }

    @Override
    public final int hashCode() {
        List audioAssets = this.audioAssets;
        // A null field adds 0, so an instance with all four fields null hashes to 0: 0*31, then
        // (0+0)*31 twice, then 0+0.
        int hashCode = (audioAssets == null ? 0 : audioAssets.hashCode()) * 31;
        Boolean interactive = this.interactive;
        int hashCode2 = (hashCode + (interactive == null ? 0 : interactive.hashCode())) * 31;
        Double length = this.length;
        int hashCode3 = (hashCode2 + (length == null ? 0 : length.hashCode())) * 31;
        Double playheadOffsetSeconds = this.playheadOffsetSeconds;
        return hashCode3 + (playheadOffsetSeconds != null ? playheadOffsetSeconds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ContentDto(audioAssets="
                + this.audioAssets
                + ", interactive="
                + this.interactive
                + ", length="
                + this.length
                + ", playheadOffsetSeconds="
                + this.playheadOffsetSeconds
                + ")";
    }
}
