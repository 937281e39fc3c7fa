/*
 * One Creative element: its id and sequence attributes, an optional Linear child, and Companion
 * children gathered from a CompanionAds wrapper. AdContent holds a list of these.
 */
package com.obrezo.data.ads.vast;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

import java.util.List;

public final class Creative {
  @JacksonXmlProperty(isAttribute = true, localName = "id") private String id = "";
  /**
   * sequence is boxed, so an absent attribute stays null. id instead defaults to an empty string,
   * and companionAds stays null when there is no CompanionAds element.
   */
  @JacksonXmlProperty(isAttribute = true, localName = "sequence") private Integer sequence;
  @JacksonXmlProperty(localName = "Linear") private Linear linear;
  @JacksonXmlElementWrapper(localName = "CompanionAds")
  @JacksonXmlProperty(localName = "Companion")
  private List<Companion> companionAds;

  public List<Companion> getCompanionAds() {
    return companionAds;
  }

  public String getId() { return id; }
  public Linear getLinear() { return linear; }
  public Integer getSequence() { return sequence; }

  public void setCompanionAds(List<Companion> companionAds) {
    this.companionAds = companionAds;
  }

  public void setId(String id) { this.id = id; }
  public void setLinear(Linear linear) { this.linear = linear; }
  public void setSequence(Integer sequence) { this.sequence = sequence; }
}
