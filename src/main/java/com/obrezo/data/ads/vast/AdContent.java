/*
 * Common body of an ad as Jackson maps it from XML: the AdSystem name, the Error and Impression
 * URL lists, and Creative items inside a Creatives element, with any Extensions element ignored.
 * Subclasses such as Inline add their own fields on top of these accessors.
 */
package com.obrezo.data.ads.vast;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

import java.util.Collections;
import java.util.List;

@JsonIgnoreProperties("Extensions")
public abstract class AdContent {
  @JsonProperty("AdSystem") private String adSystem = "";
  /**
   * Error and Impression repeat directly under the ad with no wrapping element and are written as
   * CDATA. errorUrls stays null when no Error appears, while impressionUrls and creatives default
   * to empty lists. Getters hand back the stored lists themselves.
   */
  @JsonProperty("Error")
  @JacksonXmlElementWrapper(useWrapping = false)
  @JacksonXmlCData
  @Nullable
  private List<String> errorUrls;
  @JsonProperty("Impression")
  @JacksonXmlElementWrapper(useWrapping = false)
  @JacksonXmlCData
  private List<String> impressionUrls = Collections.emptyList();
  @JacksonXmlElementWrapper(localName = "Creatives")
  @JacksonXmlProperty(localName = "Creative")
  private List<Creative> creatives = Collections.emptyList();

  public final String getAdSystem() {
    return adSystem;
  }

  public final List<Creative> getCreatives() {
    return creatives;
  }

  @Nullable
  public final List<String> getErrorUrls() {
    return errorUrls;
  }

  public final List<String> getImpressionUrls() {
    return impressionUrls;
  }

  public final void setAdSystem(String adSystem) {
    this.adSystem = adSystem;
  }

  public final void setCreatives(List<Creative> creatives) {
    this.creatives = creatives;
  }

  public final void setErrorUrls(@Nullable List<String> value) {
    errorUrls = value;
  }

  public final void setImpressionUrls(List<String> impressionUrls) {
    this.impressionUrls = impressionUrls;
  }
}
