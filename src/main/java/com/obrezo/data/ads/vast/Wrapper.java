/*
 * Models a VAST wrapper ad, which adds the VASTAdTagURI element to the fields inherited from
 * AdContent. JsonPropertyOrder fixes the order in which elements are written. The tag URI is
 * written as CDATA, it is required on read, and its setter rejects null.
 */
package com.obrezo.data.ads.vast;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

import java.util.List;

@JsonPropertyOrder({"AdSystem", "Impression", "VASTAdTagURI", "Creatives"})
public final class Wrapper extends AdContent {

    @JsonProperty("VASTAdTagURI")
    @JacksonXmlCData
    @JacksonXmlProperty(localName = "VASTAdTagURI")
    public String adTagUri;

    public Wrapper() {
    }

    public final String getAdTagUri() {
        String adTagUri = this.adTagUri;
        if (adTagUri != null) {
            return adTagUri;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adTagUri");
        return null;
    }

    public final void setAdTagUri(String adTagUri) {
        Intrinsics.checkNotNullParameter(adTagUri, "<set-?>");
        this.adTagUri = adTagUri;
    }

    // Copies the tag URI and ad system, and copies the error, impression and creative lists into
    // new mutable lists. A null error list stays null, while the impression and creative lists are
    // copied without a null check. It throws if the source's tag URI was never set.
    public Wrapper(Wrapper wrapper) {
        this();
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        setAdTagUri(wrapper.getAdTagUri());
        setAdSystem(wrapper.getAdSystem());
        List<String> errorUrls = wrapper.getErrorUrls();
        setErrorUrls(errorUrls != null ? CollectionsKt.toMutableList((Iterable) errorUrls) : null);
        setImpressionUrls(CollectionsKt.toMutableList((Iterable) wrapper.getImpressionUrls()));
        setCreatives(CollectionsKt.toMutableList((Iterable) wrapper.getCreatives()));
    }
}
