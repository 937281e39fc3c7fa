/*
 * Immutable record of a purchasable product with fifteen nullable fields: id, price text and
 * micros amount, type, currency, label and description, term unit and duration, raw product text,
 * subscription and trial periods, two Boolean flags and a sku. No constructor parameter is
 * null-checked, so any field may be null. Through @Json, the JSON keys differ from the field names
 * for price_amount_micros, price_currency_code, term_unit, term_duration and freeTrialPeriod.
 * equals, hashCode and toString each walk every field in declaration order.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ProductDto {

  public final String productId;
  public final String price;
  public final String type;
  /**
   * A boxed Long read from "price_amount_micros", so a null amount stays distinct from an amount
   * of 0.
   */
  public final Long price_micros;
  public final String currencyCode;
  public final String label;
  public final String description;
  public final String termUnit;
  /**
   * Read from "term_duration"; like the micros amount, it is boxed, so null and 0 are different
   * values.
   */
  public final Integer term_duration;
  public final String rawProduct;
  public final String subscriptionPeriod;
  public final String trialPeriod;
  /**
   * Boxed Boolean flags, so each has three states (true, false or null), and equals treats null as
   * different from false.
   */
  public final Boolean trial;
  public final Boolean popular;
  public final String sku;

  public ProductDto(String productId, String price, String type, @Json(name = "price_amount_micros") Long price_micros, @Json(name = "price_currency_code") String currencyCode, String label, String description, @Json(name = "term_unit") String termUnit, @Json(name = "term_duration") Integer term_duration, String rawProduct, @Json(name = "subscriptionPeriod") String subscriptionPeriod, @Json(name = "freeTrialPeriod") String trialPeriod, Boolean trial, Boolean popular, String sku) {
    this.productId = productId;
    this.price = price;
    this.type = type;
    this.price_micros = price_micros;
    this.currencyCode = currencyCode;
    this.label = label;
    this.description = description;
    this.termUnit = termUnit;
    this.term_duration = term_duration;
    this.rawProduct = rawProduct;
    this.subscriptionPeriod = subscriptionPeriod;
    this.trialPeriod = trialPeriod;
    this.trial = trial;
    this.popular = popular;
    this.sku = sku;
  }

  /**
   * Builds an entirely new instance from the arguments alone; no value carries over from this
   * object, so all fifteen arguments must be supplied.
   */
  public final ProductDto copy(String productId, String price, String type, @Json(name = "price_amount_micros") Long price_micros, @Json(name = "price_currency_code") String currencyCode, String label, String description, @Json(name = "term_unit") String termUnit, @Json(name = "term_duration") Integer term_duration, String rawProduct, @Json(name = "subscriptionPeriod") String subscriptionPeriod, @Json(name = "freeTrialPeriod") String trialPeriod, Boolean trial, Boolean popular, String sku) {
    return new ProductDto(productId, price, type, price_micros, currencyCode, label, description, termUnit, term_duration, rawProduct, subscriptionPeriod, trialPeriod, trial, popular, sku);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ProductDto)) {
      return false;
    }
    // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal.
    // Fields are compared this way from productId through sku, and the method returns false at the
    // first one that differs.
    if (!Intrinsics.areEqual(this.productId, ((ProductDto) o).productId)) {
      return false;
    } else if (!Intrinsics.areEqual(this.price, ((ProductDto) o).price)) {
      return false;
    } else if (!Intrinsics.areEqual(this.type, ((ProductDto) o).type)) {
      return false;
    } else if (!Intrinsics.areEqual(this.price_micros, ((ProductDto) o).price_micros)) {
      return false;
    } else if (!Intrinsics.areEqual(this.currencyCode, ((ProductDto) o).currencyCode)) {
      return false;
    } else if (!Intrinsics.areEqual(this.label, ((ProductDto) o).label)) {
      return false;
    } else if (!Intrinsics.areEqual(this.description, ((ProductDto) o).description)) {
      return false;
    } else if (!Intrinsics.areEqual(this.termUnit, ((ProductDto) o).termUnit)) {
      return false;
    } else if (!Intrinsics.areEqual(this.term_duration, ((ProductDto) o).term_duration)) {
      return false;
    } else if (!Intrinsics.areEqual(this.rawProduct, ((ProductDto) o).rawProduct)) {
      return false;
    } else if (!Intrinsics.areEqual(this.subscriptionPeriod, ((ProductDto) o).subscriptionPeriod)) {
      return false;
    } else if (!Intrinsics.areEqual(this.trialPeriod, ((ProductDto) o).trialPeriod)) {
      return false;
    } else if (!Intrinsics.areEqual(this.trial, ((ProductDto) o).trial)) {
      return false;
    } else if (!Intrinsics.areEqual(this.popular, ((ProductDto) o).popular)) {
      return false;
    }
    return Intrinsics.areEqual(this.sku, ((ProductDto) o).sku);
  }

  @Override
  public final int hashCode() {
    String productId = this.productId;
    // Each field's hash, or 0 for null, is added to a running total that is then multiplied by 31,
    // and int overflow wraps around. With only productId set, to a string whose hash is h, the
    // result is h times 31 to the fourteenth power. With only sku set, the result is just the
    // sku's hash.
    int result = (productId == null ? 0 : productId.hashCode()) * 31;
    String price = this.price;
    result = (result + (price == null ? 0 : price.hashCode())) * 31;
    String type = this.type;
    result = (result + (type == null ? 0 : type.hashCode())) * 31;
    Long priceMicros = this.price_micros;
    result = (result + (priceMicros == null ? 0 : priceMicros.hashCode())) * 31;
    String currencyCode = this.currencyCode;
    result = (result + (currencyCode == null ? 0 : currencyCode.hashCode())) * 31;
    String label = this.label;
    result = (result + (label == null ? 0 : label.hashCode())) * 31;
    String description = this.description;
    result = (result + (description == null ? 0 : description.hashCode())) * 31;
    String termUnit = this.termUnit;
    result = (result + (termUnit == null ? 0 : termUnit.hashCode())) * 31;
    Integer termDuration = this.term_duration;
    result = (result + (termDuration == null ? 0 : termDuration.hashCode())) * 31;
    String rawProduct = this.rawProduct;
    result = (result + (rawProduct == null ? 0 : rawProduct.hashCode())) * 31;
    String subscriptionPeriod = this.subscriptionPeriod;
    result = (result + (subscriptionPeriod == null ? 0 : subscriptionPeriod.hashCode())) * 31;
    String trialPeriod = this.trialPeriod;
    result = (result + (trialPeriod == null ? 0 : trialPeriod.hashCode())) * 31;
    Boolean trial = this.trial;
    result = (result + (trial == null ? 0 : trial.hashCode())) * 31;
    Boolean popular = this.popular;
    result = (result + (popular == null ? 0 : popular.hashCode())) * 31;
    String sku = this.sku;
    return result + (sku != null ? sku.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder m = new StringBuilder("ProductDto(productId=");
    m.append(this.productId);
    m.append(", price=");
    m.append(this.price);
    m.append(", type=");
    m.append(this.type);
    // Some labels printed here do not match the field names: price_micros prints as priceMicros,
    // term_duration as termDuration, and subscriptionPeriod and trialPeriod print with an ISO8601
    // suffix. Searches of this output must use these labels.
    m.append(", priceMicros=");
    m.append(this.price_micros);
    m.append(", currencyCode=");
    m.append(this.currencyCode);
    m.append(", label=");
    m.append(this.label);
    m.append(", description=");
    m.append(this.description);
    m.append(", termUnit=");
    m.append(this.termUnit);
    m.append(", termDuration=");
    m.append(this.term_duration);
    m.append(", rawProduct=");
    m.append(this.rawProduct);
    m.append(", subscriptionPeriodISO8601=");
    m.append(this.subscriptionPeriod);
    m.append(", trialPeriodISO8601=");
    m.append(this.trialPeriod);
    m.append(", trial=");
    m.append(this.trial);
    m.append(", popular=");
    m.append(this.popular);
    m.append(", sku=");
    m.append(this.sku);
    m.append(")");
    return m.toString();
  }
}
