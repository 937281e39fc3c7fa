/*
 * One ad entry that holds either a Wrapper or an Inline body: when a setter gets a non-null value,
 * it clears the other body. getContent returns the inline body if it is set, otherwise the
 * wrapper. The constructors copy the bodies through their copy constructors.
 */
package com.obrezo.data.ads.vast;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

public final class VastAd {
  @JacksonXmlProperty(isAttribute = true, localName = "id") private final String id;
  @JacksonXmlProperty(isAttribute = true, localName = "sequence") private Integer sequence;
  @JacksonXmlProperty(localName = "Wrapper") private Wrapper wrapper;
  @JacksonXmlProperty(localName = "InLine") private Inline inline;

  /**
   * The no-argument form gives the id "Default" with no sequence and no body.
   */
  public VastAd() { this("Default", null, null, null); }

  public VastAd(String id, Integer sequence, Wrapper wrapper, Inline inline) {
    this.id = id;
    this.sequence = sequence;
    // If both bodies are passed, the inline copy is set last and clears the wrapper, so the inline
    // body wins.
    setWrapper(wrapper != null ? new Wrapper(wrapper) : null);
    setInline(inline != null ? new Inline(inline) : null);
  }

  /**
   * Copies the body objects but reuses the id and sequence values.
   */
  public VastAd(VastAd ad) { this(ad.id, ad.sequence, ad.wrapper, ad.inline); }

  @JsonIgnore
  public AdContent getContent() {
    AdContent content = inline;
    return content == null ? wrapper : content;
  }

  public String getId() {
    return id;
  }

  @Nullable
  public Inline getInline() {
    return inline;
  }

  @Nullable
  public Integer getSequence() {
    return sequence;
  }

  @Nullable
  public Wrapper getWrapper() {
    return wrapper;
  }

  @JsonIgnore
  public boolean isWrapper() {
    return wrapper != null;
  }

  public void setInline(@Nullable Inline inline) {
    this.inline = inline;
    if (inline != null) setWrapper(null);
  }

  public void setSequence(@Nullable Integer sequence) {
    this.sequence = sequence;
  }

  public void setWrapper(@Nullable Wrapper wrapper) {
    this.wrapper = wrapper;
    if (wrapper != null) setInline(null);
  }
}
