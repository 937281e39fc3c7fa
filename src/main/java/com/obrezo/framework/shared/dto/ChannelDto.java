/*
 * Holds one channel record as an immutable value with value equality over all ten fields. The
 * constructor rejects a null key, name or images, and every other reference field may be null.
 * equals, hashCode, toString, copy and ChannelDtoJsonAdapter all read the same ten fields, so a
 * field added here must be added to each of them.
 */
package com.obrezo.framework.shared.dto;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import com.mbridge.msdk.d.c_2;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ChannelDto {

    public final long id;

    public final String key;

    public final String name;

    /**
     * The constructor guarantees this is never null, which lets hashCode call images.hashCode()
     * without a null test.
     */
    public final Map images;

    /**
     * Boxed, so an absent or null JSON value stays null instead of becoming 0.
     */
    public final Long assetId;

    public final String assetUrl;

    public final String channelDirector;

    public final String description;

    /**
     * May be null. equals treats a null list and an empty list as different values.
     */
    public final List similarChannels;

    public final String adDfpUnitId;

    public ChannelDto(
            long id,
            String key,
            String name,
            Map<String, String> images,
            Long assetId,
            String assetUrl,
            @Json(name = "channel_director") String channelDirector,
            String description,
            @Json(name = "similar_channels") List<SimilarChannelDto> similarChannels,
            @Json(name = "ad_dfp_unit_id") String adDfpUnitId) {
        // Each failed check throws NullPointerException naming the parameter, so no instance can
        // exist with a null key, name or images; the adapter rejects the same cases before it
        // calls this constructor.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(images, "images");
        this.id = id;
        this.key = key;
        this.name = name;
        this.images = images;
        this.assetId = assetId;
        this.assetUrl = assetUrl;
        this.channelDirector = channelDirector;
        this.description = description;
        this.similarChannels = similarChannels;
        this.adDfpUnitId = adDfpUnitId;
    }

    /**
     * Builds a new instance entirely from the arguments, taking nothing from this one; the same
     * three null checks run here and again in the constructor.
     */
    public final ChannelDto copy(
            long id,
            String key,
            String name,
            Map<String, String> images,
            Long assetId,
            String assetUrl,
            @Json(name = "channel_director") String channelDirector,
            String description,
            @Json(name = "similar_channels") List<SimilarChannelDto> similarChannels,
            @Json(name = "ad_dfp_unit_id") String adDfpUnitId) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(images, "images");
        return new ChannelDto(id, key, name, images, assetId, assetUrl, channelDirector, description, similarChannels, adDfpUnitId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelDto)) {
            return false;
        }
        ChannelDto channelDto = (ChannelDto) obj;
        // id compares as a primitive and the rest through Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals, so the images map and the similarChannels
        // list compare by their contents.
        return this.id == channelDto.id
                && Intrinsics.areEqual(this.key, channelDto.key)
                && Intrinsics.areEqual(this.name, channelDto.name)
                && Intrinsics.areEqual(this.images, channelDto.images)
                && Intrinsics.areEqual(this.assetId, channelDto.assetId)
                && Intrinsics.areEqual(this.assetUrl, channelDto.assetUrl)
                && Intrinsics.areEqual(this.channelDirector, channelDto.channelDirector)
                && Intrinsics.areEqual(this.description, channelDto.description)
                && Intrinsics.areEqual(this.similarChannels, channelDto.similarChannels)
                && Intrinsics.areEqual(this.adDfpUnitId, channelDto.adDfpUnitId);
    }

    @Override
    public final int hashCode() {
        // The id is folded to an int as (int)(id ^ (id >>> 32)), the same value Long.hashCode
        // gives. For id = 5 that is 5, times 31 gives 155, before key and name are mixed in
        // through HashUtils.hashCombine.
        long id = this.id;
        int hashCombine =
                HashUtils.hashCombine(
                        HashUtils.hashCombine(
                                (((int) (id ^ (id >>> 32))) * 31), 31, this.key),
                        31,
                        this.name);
        int hashCode = (this.images.hashCode() + hashCombine) * 31;
        Long assetId = this.assetId;
        // Each nullable field adds 0 when null, and the running value is multiplied by 31 before
        // the next field is added; the last field, adDfpUnitId, is added without a final multiply.
        int hashCode2 = (hashCode + (assetId == null ? 0 : assetId.hashCode())) * 31;
        String assetUrl = this.assetUrl;
        int hashCode3 = (hashCode2 + (assetUrl == null ? 0 : assetUrl.hashCode())) * 31;
        String channelDirector = this.channelDirector;
        int hashCode4 = (hashCode3 + (channelDirector == null ? 0 : channelDirector.hashCode())) * 31;
        String description = this.description;
        int hashCode5 = (hashCode4 + (description == null ? 0 : description.hashCode())) * 31;
        List similarChannels = this.similarChannels;
        int hashCode6 = (hashCode5 + (similarChannels == null ? 0 : similarChannels.hashCode())) * 31;
        String adDfpUnitId = this.adDfpUnitId;
        return hashCode6 + (adDfpUnitId != null ? adDfpUnitId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order; nested values such as images and similarChannels
        // appear through their own toString.
        StringBuilder sb = new StringBuilder("ChannelDto(id=");
        sb.append(this.id);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", assetId=");
        sb.append(this.assetId);
        sb.append(", assetUrl=");
        sb.append(this.assetUrl);
        sb.append(", channelDirector=");
        sb.append(this.channelDirector);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", similarChannels=");
        sb.append(this.similarChannels);
        sb.append(", adDfpUnitId=");
        return c_2.m(sb, this.adDfpUnitId, ")");
    }
}
