/*
 * Linear creative as Jackson maps it: the skipoffset attribute and Duration are kept as strings,
 * AdParameters as a JSON tree, and there are three wrapped lists for the MediaFile, ClickThrough
 * and Tracking elements. Creative holds one of these.
 */
package com.obrezo.data.ads.vast;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

import java.util.List;

public final class Linear {
  /**
   * Time values stay unparsed strings here, so any conversion is left to the reader.
   */
  @JacksonXmlProperty(isAttribute = true, localName = "skipoffset") private String skipOffset;
  @JsonProperty("Duration") private String duration;
  /**
   * There is no setter, so Jackson fills this annotated field directly. Its content is kept as a
   * tree rather than bound to a type.
   */
  @JsonProperty("AdParameters") private JsonNode adParameters;
  @JacksonXmlElementWrapper(localName = "MediaFiles")
  @JacksonXmlProperty(localName = "MediaFile")
  private List<MediaFile> mediaFiles;
  /**
   * ClickThrough elements inside VideoClicks become ClickTracking objects, each with its id
   * attribute and its URL text.
   */
  @JacksonXmlElementWrapper(localName = "VideoClicks")
  @JacksonXmlProperty(localName = "ClickThrough")
  private List<ClickTracking> videoClicks;
  @JacksonXmlElementWrapper(localName = "TrackingEvents")
  @JacksonXmlProperty(localName = "Tracking")
  private List<Tracking> trackingEvents;

  public JsonNode getAdParameters() { return adParameters; }
  public String getDuration() { return duration; }
  public List<MediaFile> getMediaFiles() { return mediaFiles; }
  public String getSkipOffset() { return skipOffset; }
  public List<Tracking> getTrackingEvents() { return trackingEvents; }
  public List<ClickTracking> getVideoClicks() { return videoClicks; }

  public void setDuration(String duration) { this.duration = duration; }
  public void setMediaFiles(List<MediaFile> mediaFiles) { this.mediaFiles = mediaFiles; }
  public void setSkipOffset(String skipOffset) { this.skipOffset = skipOffset; }
  public void setTrackingEvents(List<Tracking> trackingEvents) { this.trackingEvents = trackingEvents; }
  public void setVideoClicks(List<ClickTracking> videoClicks) { this.videoClicks = videoClicks; }
}
