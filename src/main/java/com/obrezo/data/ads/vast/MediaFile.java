/*
 * Models one media file entry of a VAST XML document, bound by Jackson XML: each attribute maps to
 * a field, and the element's CDATA text becomes the media URL. The delivery, type and mediaFileUrl
 * values are required. Their getters throw if nothing has set them, and their setters reject null.
 * Every other attribute is either a nullable boxed value or an int that defaults to 0, so code
 * reading those can't rely on them being present.
 */
package com.obrezo.data.ads.vast;

import kotlin.jvm.internal.Intrinsics;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText;

public final class MediaFile {

    /**
     * Has no localName, so Jackson binds the attribute under the property name, as it does for
     * type.
     */
    @JacksonXmlProperty(isAttribute = true)
    public String delivery;

    @JacksonXmlProperty(isAttribute = true)
    public String type;

    /**
     * Boxed Long, as are maxBitrate and minBitrate, so a missing attribute stays null instead of
     * becoming 0.
     */
    @JacksonXmlProperty(isAttribute = true, localName = "bitrate")
    private Long bitrate;

    @JacksonXmlProperty(isAttribute = true, localName = "id")
    private String id;

    /**
     * Primitive int, as is width, so a missing attribute leaves 0 and callers cannot tell "absent"
     * from "zero".
     */
    @JacksonXmlProperty(isAttribute = true, localName = "height")
    private int height;

    @JacksonXmlProperty(isAttribute = true, localName = "maxBitrate")
    private Long maxBitrate;

    @JacksonXmlProperty(isAttribute = true, localName = "maintainAspectRatio")
    private Boolean maintainAspectRatio;

    @JacksonXmlProperty(isAttribute = true, localName = "minBitrate")
    private Long minBitrate;

    @JacksonXmlProperty(isAttribute = true, localName = "width")
    private int width;

    @JacksonXmlProperty(isAttribute = true, localName = "apiFramework")
    private String apiFramework;

    @JacksonXmlProperty(isAttribute = true, localName = "codec")
    private String codec;

    @JacksonXmlProperty(isAttribute = true, localName = "scalable")
    private Boolean scalable;

    /**
     * JacksonXmlText binds the element's text content here, and JacksonXmlCData makes
     * serialization wrap it in a CDATA section.
     */
    @JacksonXmlCData
    @JacksonXmlText
    public String mediaFileUrl;

    public final String getApiFramework() {
        return this.apiFramework;
    }

    public final Long getBitrate() {
        return this.bitrate;
    }

    public final String getCodec() {
        return this.codec;
    }

    /**
     * Returns the value, or throws Kotlin's UninitializedPropertyAccessException when it was never
     * set; the trailing return is never reached because that intrinsic always throws.
     */
    public final String getDelivery() {
        String delivery = this.delivery;
        if (delivery != null) {
            return delivery;
        }
        Intrinsics.throwUninitializedPropertyAccessException("delivery");
        return null;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getId() {
        return this.id;
    }

    public final Boolean getMaintainAspectRatio() {
        return this.maintainAspectRatio;
    }

    public final Long getMaxBitrate() {
        return this.maxBitrate;
    }

    /**
     * Same pattern as getDelivery: reading the URL before Jackson or a setter has filled it throws
     * instead of returning null.
     */
    public final String getMediaFileUrl() {
        String mediaFileUrl = this.mediaFileUrl;
        if (mediaFileUrl != null) {
            return mediaFileUrl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaFileUrl");
        return null;
    }

    public final Long getMinBitrate() {
        return this.minBitrate;
    }

    public final Boolean getScalable() {
        return this.scalable;
    }

    public final String getType() {
        String type = this.type;
        if (type != null) {
            return type;
        }
        Intrinsics.throwUninitializedPropertyAccessException("type");
        return null;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setApiFramework(String apiFramework) {
        this.apiFramework = apiFramework;
    }

    public final void setBitrate(Long bitrate) {
        this.bitrate = bitrate;
    }

    public final void setCodec(String codec) {
        this.codec = codec;
    }

    /**
     * Rejects null, so once delivery is set it stays non-null; setMediaFileUrl and setType follow
     * the same rule.
     */
    public final void setDelivery(String delivery) {
        Intrinsics.checkNotNullParameter(delivery, "<set-?>");
        this.delivery = delivery;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMaintainAspectRatio(Boolean maintainAspectRatio) {
        this.maintainAspectRatio = maintainAspectRatio;
    }

    public final void setMaxBitrate(Long maxBitrate) {
        this.maxBitrate = maxBitrate;
    }

    public final void setMediaFileUrl(String mediaFileUrl) {
        Intrinsics.checkNotNullParameter(mediaFileUrl, "<set-?>");
        this.mediaFileUrl = mediaFileUrl;
    }

    public final void setMinBitrate(Long minBitrate) {
        this.minBitrate = minBitrate;
    }

    public final void setScalable(Boolean scalable) {
        this.scalable = scalable;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
