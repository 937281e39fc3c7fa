/*
 * Companion ad element as Jackson maps it: id, width and height come from attributes; the
 * resources, alt text and click-through URL come from child elements; and Tracking items come from
 * a TrackingEvents wrapper. Creative collects these from its CompanionAds element.
 */
package com.obrezo.data.ads.vast;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

import java.util.List;

public final class Companion {
  @JacksonXmlProperty(isAttribute = true, localName = "id") private String id = "";
  /**
   * Width and height are primitives, so a missing attribute reads as 0 rather than null, and an
   * absent value looks the same as an explicit zero.
   */
  @JacksonXmlProperty(isAttribute = true, localName = "width") private int width;
  @JacksonXmlProperty(isAttribute = true, localName = "height") private int height;
  @JsonProperty("AltText") private String altText;
  /**
   * StaticResource maps to its own type. The iframe and HTML resources and the click-through URL
   * stay plain strings, written as CDATA.
   */
  @JsonProperty("StaticResource") private StaticResource staticResource;
  @JsonProperty("IFrameResource") @JacksonXmlCData private String iframeResource;
  @JsonProperty("HTMLResource") @JacksonXmlCData private String htmlResource;
  @JsonProperty("CompanionClickThrough") @JacksonXmlCData private String companionClickThrough;
  /**
   * There is no default here, so the list is null when the element has no TrackingEvents child.
   */
  @JacksonXmlProperty(localName = "Tracking")
  @JacksonXmlElementWrapper(localName = "TrackingEvents")
  private List<Tracking> trackingEvents;

  public String getAltText() { return altText; }
  public String getCompanionClickThrough() { return companionClickThrough; }
  public int getHeight() { return height; }
  public String getHtmlResource() { return htmlResource; }
  public String getId() { return id; }
  public String getIframeResource() { return iframeResource; }
  public StaticResource getStaticResource() { return staticResource; }
  public List<Tracking> getTrackingEvents() { return trackingEvents; }
  public int getWidth() { return width; }

  public void setAltText(String altText) { this.altText = altText; }
  public void setCompanionClickThrough(String companionClickThrough) { this.companionClickThrough = companionClickThrough; }
  public void setHeight(int height) { this.height = height; }
  public void setHtmlResource(String htmlResource) { this.htmlResource = htmlResource; }
  public void setId(String id) { this.id = id; }
  public void setIframeResource(String iframeResource) { this.iframeResource = iframeResource; }
  public void setStaticResource(StaticResource staticResource) { this.staticResource = staticResource; }
  public void setTrackingEvents(List<Tracking> trackingEvents) { this.trackingEvents = trackingEvents; }
  public void setWidth(int width) { this.width = width; }
}
