/*
 * Models a VAST tracking element: a required event attribute, an optional offset attribute, and
 * the element's CDATA text as the URL to call. The event and trackingUrl getters throw if those
 * values were never set, and their setters reject null. The offset value stays a plain nullable
 * string.
 */
package com.obrezo.data.ads.vast;

import kotlin.jvm.internal.Intrinsics;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText;

public final class Tracking {

    @JacksonXmlProperty(isAttribute = true)
    public String event;

    /**
     * Optional: it stays null when the attribute is absent, and its getter returns that null
     * without throwing.
     */
    @JacksonXmlProperty(isAttribute = true)
    private String offset;

    @JacksonXmlCData
    @JacksonXmlText
    public String trackingUrl;

    public final String getEvent() {
        String event = this.event;
        if (event != null) {
            return event;
        }
        Intrinsics.throwUninitializedPropertyAccessException("event");
        return null;
    }

    public final String getOffset() {
        return this.offset;
    }

    public final String getTrackingUrl() {
        String trackingUrl = this.trackingUrl;
        if (trackingUrl != null) {
            return trackingUrl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackingUrl");
        return null;
    }

    public final void setEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "<set-?>");
        this.event = event;
    }

    public final void setOffset(String offset) {
        this.offset = offset;
    }

    /**
     * Rejects null, so a tracking URL cannot be cleared once it has been set.
     */
    public final void setTrackingUrl(String trackingUrl) {
        Intrinsics.checkNotNullParameter(trackingUrl, "<set-?>");
        this.trackingUrl = trackingUrl;
    }
}
