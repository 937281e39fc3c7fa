/*
 * One click URL element: its id attribute, empty when absent, and its text content as the URL,
 * written as CDATA. Linear holds these for the ClickThrough elements under VideoClicks.
 */
package com.obrezo.data.ads.vast;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText;

public final class ClickTracking {
  @JacksonXmlProperty(isAttribute = true, localName = "id") private String id = "";
  @JacksonXmlCData @JacksonXmlText public String trackingUrl;

  public String getId() { return id; }
  public String getTrackingUrl() { return trackingUrl; }

  public void setId(String id) { this.id = id; }

  public void setTrackingUrl(String trackingUrl) { this.trackingUrl = trackingUrl; }
}
