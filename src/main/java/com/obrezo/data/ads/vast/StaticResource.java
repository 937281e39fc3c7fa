/*
 * Models a VAST static resource element: the creativeType attribute plus the element's CDATA text,
 * which is held as the resource URL. Both values are required. Each getter throws if its value was
 * never set, and each setter rejects null.
 */
package com.obrezo.data.ads.vast;

import kotlin.jvm.internal.Intrinsics;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText;

public final class StaticResource {

    @JacksonXmlProperty(isAttribute = true)
    public String creativeType;

    /**
     * The element body is bound as text and written back inside a CDATA section.
     */
    @JacksonXmlCData
    @JacksonXmlText
    public String staticResourceUrl;

    public final String getCreativeType() {
        String creativeType = this.creativeType;
        if (creativeType != null) {
            return creativeType;
        }
        // Reached only when neither Jackson nor setCreativeType has filled the field; the
        // intrinsic always throws, so the null return is dead.
        Intrinsics.throwUninitializedPropertyAccessException("creativeType");
        return null;
    }

    public final String getStaticResourceUrl() {
        String staticResourceUrl = this.staticResourceUrl;
        if (staticResourceUrl != null) {
            return staticResourceUrl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("staticResourceUrl");
        return null;
    }

    public final void setCreativeType(String creativeType) {
        Intrinsics.checkNotNullParameter(creativeType, "<set-?>");
        this.creativeType = creativeType;
    }

    public final void setStaticResourceUrl(String staticResourceUrl) {
        Intrinsics.checkNotNullParameter(staticResourceUrl, "<set-?>");
        this.staticResourceUrl = staticResourceUrl;
    }
}
