/*
 * Record of one store purchase: its skus, order data, raw JSON, token and signature, plus a
 * DeveloperPayload whose nonce and member id are copied into fields of their own. equals and
 * hashCode use the eight constructor values and leave out the two derived fields, which follow
 * from developerPayload.
 */
package app.premium.billing;

import app.coroutines2.HashUtils;

import products.DeveloperPayload;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {

  /**
   * Never null: the constructor rejects a null list, and hashCode calls its hashCode without a
   * check.
   */
  public final List<String> skus;
  public final Boolean autoRenewing;
  public final String orderId;
  public final Long purchaseTime;
  public final DeveloperPayload developerPayload;
  public final Long developerPayloadTime;
  // The member the purchase was made for, read from its payload like developerPayloadTime.
  public final Long memberId;
  /**
   * Never null, checked in the constructor like skus.
   */
  public final String originalJson;
  public final String purchaseToken;
  public final String purchaseSignature;

  public Purchase(ArrayList<String> skus, Boolean autoRenewing, String orderId, Long purchaseTime,
      DeveloperPayload developerPayload, String originalJson, String purchaseToken,
      String purchaseSignature) {
    // Throws at once, naming the parameter, when skus or originalJson is null; every other
    // argument may be null.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skus, "skus");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(originalJson, "originalJson");

    this.skus = skus;
    this.autoRenewing = autoRenewing;
    this.orderId = orderId;
    this.purchaseTime = purchaseTime;
    this.developerPayload = developerPayload;
    this.originalJson = originalJson;
    this.purchaseToken = purchaseToken;
    this.purchaseSignature = purchaseSignature;

    // Both derived values are null together exactly when there is no payload.
    this.developerPayloadTime = developerPayload != null ? Long.valueOf(developerPayload.nonce) : null;
    this.memberId = developerPayload != null ? Long.valueOf(developerPayload.memberId) : null;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Purchase)) return false;

    Purchase purchase = (Purchase) other;
    // areEqual counts two nulls as equal and otherwise uses equals, so any nullable field can be
    // compared.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(skus, purchase.skus)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(autoRenewing, purchase.autoRenewing)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(orderId, purchase.orderId)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(purchaseTime, purchase.purchaseTime)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(developerPayload, purchase.developerPayload)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(originalJson, purchase.originalJson)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(purchaseToken, purchase.purchaseToken)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(purchaseSignature, purchase.purchaseSignature)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Each step adds the next field's hash, null counting as 0, and multiplies by 31: skus hash 5
    // with autoRenewing null gives (5*31+0)*31 = 4805 before orderId is added.
    int result = skus.hashCode() * 31;
    result = (result + (autoRenewing == null ? 0 : autoRenewing.hashCode())) * 31;
    result = (result + (orderId == null ? 0 : orderId.hashCode())) * 31;
    result = (result + (purchaseTime == null ? 0 : purchaseTime.hashCode())) * 31;
    // The running value with developerPayload's hash is folded together with 31 and originalJson
    // by HashUtils.combineHash instead of the plain pattern used for the other fields.
    result = HashUtils.combineHash(
        (result + (developerPayload == null ? 0 : developerPayload.hashCode())) * 31, 31, originalJson);
    result = (result + (purchaseToken == null ? 0 : purchaseToken.hashCode())) * 31;
    return result + (purchaseSignature == null ? 0 : purchaseSignature.hashCode());
  }

  @Override
  public String toString() {
    return "Purchase(skus=" + skus + ", autoRenewing=" + autoRenewing + ", orderId=" + orderId
        + ", purchaseTime=" + purchaseTime + ", developerPayload=" + developerPayload
        + ", originalJson=" + originalJson + ", purchaseToken=" + purchaseToken
        + ", purchaseSignature=" + purchaseSignature + ')';
  }
}
