/*
 * Holds one subscription read from JSON through a Moshi-generated adapter. The @Json annotations
 * map snake_case keys such as auto_renew and term_duration onto constructor parameters, and the
 * other parameters use their own names as keys. Instances are immutable, and copy builds a new one
 * from a full set of arguments. equals, hashCode and toString each walk the eleven fields in the
 * same declared order, so objects with equal fields compare equal and hash alike.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import app.core2.CodeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SubscriptionDto {

    public final long id;
    public final boolean autoRenew;
    public final String status;
    public final String startsOn;
    public final String expiresOn;
    public final String termUnit;
    /**
     * termDuration is a boxed Integer and can be null, unlike the primitive id, autoRenew and
     * trial fields, which always hold a value.
     */
    public final Integer termDuration;
    public final boolean trial;
    public final List services;
    public final PlanDto plan;
    public final List payments;

    /**
     * Stores every argument as given, with no null checks, and keeps the lists by reference rather
     * than copying them.
     */
    public SubscriptionDto(long id, @Json(name = "auto_renew") boolean autoRenew, String status, @Json(name = "starts_on") String startsOn, @Json(name = "expires_on") String expiresOn, @Json(name = "term_unit") String termUnit, @Json(name = "term_duration") Integer termDuration, boolean trial, List<ServiceDto> services, PlanDto plan, List<PaymentDto> payments) {
        this.id = id;
        this.autoRenew = autoRenew;
        this.status = status;
        this.startsOn = startsOn;
        this.expiresOn = expiresOn;
        this.termUnit = termUnit;
        this.termDuration = termDuration;
        this.trial = trial;
        this.services = services;
        this.plan = plan;
        this.payments = payments;
    }

    /**
     * Has no default arguments, so every field must be passed again, even an unchanged one such as
     * this.id.
     */
    public final SubscriptionDto copy(long id, @Json(name = "auto_renew") boolean autoRenew, String status, @Json(name = "starts_on") String startsOn, @Json(name = "expires_on") String expiresOn, @Json(name = "term_unit") String termUnit, @Json(name = "term_duration") Integer termDuration, boolean trial, List<ServiceDto> services, PlanDto plan, List<PaymentDto> payments) {
        return new SubscriptionDto(id, autoRenew, status, startsOn, expiresOn, termUnit, termDuration, trial, services, plan, payments);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: an object is always equal to itself without comparing fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof SubscriptionDto)) {
            return false;
        }
        SubscriptionDto subscriptionDto = (SubscriptionDto) obj;
        // Primitives are compared with !=. Reference fields go through Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise calls equals.
        if (this.id != subscriptionDto.id) {
            return false;
        }
        if (this.autoRenew != subscriptionDto.autoRenew) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, subscriptionDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startsOn, subscriptionDto.startsOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresOn, subscriptionDto.expiresOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termUnit, subscriptionDto.termUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termDuration, subscriptionDto.termDuration)) {
            return false;
        }
        if (this.trial != subscriptionDto.trial) {
            return false;
        }
        // List equality delegates to the lists' own equals, which compares elements in order.
        if (!Intrinsics.areEqual(this.services, subscriptionDto.services)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, subscriptionDto.plan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payments, subscriptionDto.payments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Folds fields with the usual multiply-by-31 scheme: a long hashes as id ^ (id >>> 32) and
        // a boolean as 1231 or 1237. For id = 1 and autoRenew = true this gives (1 * 31 + 1231) *
        // 31 = 39122.
        int afterAutoRenew = ((((int) (id ^ (id >>> 32))) * 31) + (this.autoRenew ? 1231 : 1237)) * 31;
        String status = this.status;
        // Stays 0 when payments is null, so a null list adds nothing to the final sum.
        int paymentsHash = 0;
        int afterStatus = (afterAutoRenew + (status == null ? 0 : status.hashCode())) * 31;
        String startsOn = this.startsOn;
        int afterStartsOn = (afterStatus + (startsOn == null ? 0 : startsOn.hashCode())) * 31;
        String expiresOn = this.expiresOn;
        int afterExpiresOn = (afterStartsOn + (expiresOn == null ? 0 : expiresOn.hashCode())) * 31;
        String termUnit = this.termUnit;
        int afterTermUnit = (afterExpiresOn + (termUnit == null ? 0 : termUnit.hashCode())) * 31;
        Integer termDuration = this.termDuration;
        // Adds termDuration and trial in one expression, keeping the declared field order that
        // equals also follows.
        int afterTrial = (((afterTermUnit + (termDuration == null ? 0 : termDuration.hashCode())) * 31) + (this.trial ? 1231 : 1237)) * 31;
        List services = this.services;
        int afterServices = (afterTrial + (services == null ? 0 : services.hashCode())) * 31;
        PlanDto plan = this.plan;
        int afterPlan = (afterServices + (plan == null ? 0 : plan.hashCode())) * 31;
        List payments = this.payments;
        if (payments != null) {
            paymentsHash = payments.hashCode();
        }
        // The last field is added without a further * 31, as the chain's final step.
        return afterPlan + paymentsHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionDto(id=");
        sb.append(this.id);
        sb.append(", autoRenew=");
        sb.append(this.autoRenew);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", startsOn=");
        sb.append(this.startsOn);
        sb.append(", expiresOn=");
        sb.append(this.expiresOn);
        sb.append(", termUnit=");
        sb.append(this.termUnit);
        sb.append(", termDuration=");
        sb.append(this.termDuration);
        sb.append(", trial=");
        sb.append(this.trial);
        sb.append(", services=");
        sb.append(this.services);
        sb.append(", plan=");
        sb.append(this.plan);
        sb.append(", payments=");
        // The payments list and the closing ")" are handed to CodeUtils.appendList, and its result
        // is returned as the string. All earlier fields go through plain sb.append.
        return CodeUtils.appendList(sb, this.payments, ")");
    }
}
