/*
 * Inline ad body that adds a title and a description to the fields of AdContent, with a fixed
 * element order when it is written out.
 */
package com.obrezo.data.ads.vast;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({ "AdSystem", "AdTitle", "Description", "Impression", "Creatives" })
public final class Inline extends AdContent {
  @JsonProperty("AdTitle") private String adTitle;
  @JsonProperty("Description") private String description;

  public Inline() { }

  // The copy gets new list instances but shares the Creative objects inside them, so editing a
  // creative affects both ads. A null error list stays null.
  public Inline(Inline inline) {
    this();
    adTitle = inline.adTitle;
    description = inline.description;
    setAdSystem(inline.getAdSystem());
    List<String> errorUrls = inline.getErrorUrls();
    setErrorUrls(errorUrls != null ? new ArrayList<>(errorUrls) : null);
    setImpressionUrls(new ArrayList<>(inline.getImpressionUrls()));
    setCreatives(new ArrayList<>(inline.getCreatives()));
  }

  public String getAdTitle() {
    return adTitle;
  }

  public String getDescription() {
    return description;
  }

  public void setAdTitle(String adTitle) {
    this.adTitle = adTitle;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
