/*
 * Models the root VAST element, with a version attribute and a flat list of Ad elements. It also
 * carries a depth counter that Jackson never reads or writes. All constructors chain to the
 * three-argument one, which sets depth to 1. The no-argument and list constructors default the
 * version to "3.0" and the schema to null. The copy constructor puts the ads into a new mutable
 * list, so adding or removing ads on the copy leaves the original list alone, while the VastAd
 * objects themselves are shared.
 */
package com.obrezo.data.ads.vast;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@JacksonXmlRootElement(localName = "VAST")
@JsonIgnoreProperties("noNamespaceSchemaLocation")
public final class Vast {

    /**
     * Starts at 1 in every constructor, and setDepth clamps lower values, so it never drops below
     * 1.
     */
    @JsonIgnore
    private int depth;

    /**
     * With useWrapping false, each Ad element sits directly under VAST with no enclosing list
     * element.
     */
    @JacksonXmlElementWrapper(useWrapping = false)
    @JsonProperty("Ad")
    private final List<VastAd> ads;

    /**
     * Ignored by Jackson and also listed in JsonIgnoreProperties, so the schema attribute is
     * dropped on input and only travels through the constructors.
     */
    @JsonIgnore
    @JacksonXmlProperty(isAttribute = true, localName = "noNamespaceSchemaLocation")
    private final String noNamespaceSchema;

    @JsonProperty("version")
    @JacksonXmlProperty(isAttribute = true)
    private final String version;

    public Vast() {
        this(null, "3.0", new ArrayList<>());
    }

    public Vast(List<VastAd> ads) {
        this(null, "3.0", ads);
    }

    public Vast(String noNamespaceSchema, String version, List<VastAd> ads) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(ads, "ads");
        this.depth = 1;
        this.noNamespaceSchema = noNamespaceSchema;
        this.version = version;
        this.ads = ads;
    }

    public Vast(Vast vast) {
        this(vast.noNamespaceSchema, vast.version, CollectionsKt.toMutableList((Collection) vast.ads));
    }

    public final List<VastAd> getAds() {
        return this.ads;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final String getNoNamespaceSchema() {
        return this.noNamespaceSchema;
    }

    public final String getVersion() {
        return this.version;
    }

    @JsonIgnore
    public final boolean isEmpty() {
        return this.ads.isEmpty();
    }

    @JsonIgnore
    public final boolean isEmptyOnFirstDepth() {
        // True only when there are no ads and depth is 1; for example, an empty list at depth 3
        // gives false.
        return isEmpty() && this.depth <= 1;
    }

    public final void setDepth(int depth) {
        // For example, setDepth(0) or setDepth(-5) stores 1, while setDepth(4) stores 4.
        if (depth < 1) {
            depth = 1;
        }
        this.depth = depth;
    }
}
