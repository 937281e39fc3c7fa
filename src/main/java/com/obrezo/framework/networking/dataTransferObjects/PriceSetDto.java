/*
 * Immutable wrapper around the list read from "price_set_options". The constructor and copy reject
 * a null list, and equals, hashCode and toString all delegate to the list itself.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PriceSetDto {

  public final List<PriceSetOptionDto> priceSetOptions;

  /**
   * The list is stored as the same reference the caller passed, so later changes to that list show
   * through this object and its hash.
   */
  public PriceSetDto(@Json(name = "price_set_options") List<PriceSetOptionDto> priceSetOptions) {
    Intrinsics.checkNotNullParameter(priceSetOptions, "priceSetOptions");
    this.priceSetOptions = priceSetOptions;
  }

  public final PriceSetDto copy(@Json(name = "price_set_options") List<PriceSetOptionDto> priceSetOptions) {
    Intrinsics.checkNotNullParameter(priceSetOptions, "priceSetOptions");
    return new PriceSetDto(priceSetOptions);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof PriceSetDto)) {
      return false;
    }
    return Intrinsics.areEqual(this.priceSetOptions, ((PriceSetDto) o).priceSetOptions);
  }

  @Override
  public final int hashCode() {
    // Returns the list's own hash, so two wrappers around equal lists hash alike, as equals
    // requires.
    return this.priceSetOptions.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("PriceSetDto(priceSetOptions=");
    sb.append(this.priceSetOptions);
    sb.append(")");
    return sb.toString();
  }
}
