/*
 * Immutable value for one price option: a term unit, an integer term duration and ready-made price
 * text read from "formatted_price_string". Both strings may be null. equals, hashCode and toString
 * handle each field in turn, treating a null as an ordinary value.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PriceSetOptionDto {

  public final String formattedPrice;
  public final int termDuration;
  public final String termUnit;

  /**
   * Neither string is null-checked, so a missing unit or price text is simply stored as null; only
   * the int duration always holds a value.
   */
  public PriceSetOptionDto(@Json(name = "term_unit") String termUnit, @Json(name = "term_duration") int termDuration, @Json(name = "formatted_price_string") String formattedPrice) {
    this.termUnit = termUnit;
    this.termDuration = termDuration;
    this.formattedPrice = formattedPrice;
  }

  public final PriceSetOptionDto copy(@Json(name = "term_unit") String termUnit, @Json(name = "term_duration") int termDuration, @Json(name = "formatted_price_string") String formattedPrice) {
    return new PriceSetOptionDto(termUnit, termDuration, formattedPrice);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof PriceSetOptionDto)) {
      return false;
    }
    // The unit is compared null-aware first, then the duration by plain int equality, then the
    // price text, stopping at the first difference.
    if (!Intrinsics.areEqual(this.termUnit, ((PriceSetOptionDto) o).termUnit)) {
      return false;
    } else if (this.termDuration != ((PriceSetOptionDto) o).termDuration) {
      return false;
    }
    return Intrinsics.areEqual(this.formattedPrice, ((PriceSetOptionDto) o).formattedPrice);
  }

  @Override
  public final int hashCode() {
    String termUnit = this.termUnit;
    // Uses the usual chain with multiplier 31, where null counts as 0: with a null unit, duration
    // 12 and null price text, the result is ((0*31)+12)*31 + 0 = 372.
    int hashCode = (((termUnit == null ? 0 : termUnit.hashCode()) * 31) + this.termDuration) * 31;
    String formattedPrice = this.formattedPrice;
    return hashCode + (formattedPrice != null ? formattedPrice.hashCode() : 0);
  }

  @Override
  public final String toString() {
    String termUnit = this.termUnit;
    int termDuration = this.termDuration;
    String formattedPrice = this.formattedPrice;
    StringBuilder m = new StringBuilder("PriceSetOptionDto(termUnit=").append(termUnit).append(", termDuration=").append(termDuration).append(", formattedPrice=");
    m.append(formattedPrice);
    m.append(")");
    return m.toString();
  }
}
