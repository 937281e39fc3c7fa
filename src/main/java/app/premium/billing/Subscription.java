/*
 * Describes one subscription as an immutable value: id, renewal flag, status, start text, expiry
 * time, billing term, trial flag, services, plan and payments. The constructor also derives
 * renewsAt from autoRenew and expiresOn. equals and hashCode cover the eleven constructor fields
 * in the same order and leave renewsAt out, which keeps them consistent because renewsAt follows
 * from two of those fields.
 */
package app.premium.billing;

import java.util.List;

import org.joda.time.DateTime;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Subscription {
    public final long id;
    public final boolean autoRenew;
    public final SubscriptionStatus status;
    /**
     * startsOn is a raw string while expiresOn is a parsed DateTime, so the two are not compared
     * with each other here.
     */
    public final String startsOn;
    public final DateTime expiresOn;
    public final BillingPeriod termUnit;
    public final Integer termDuration;
    public final boolean trial;
    public final List<Service> services;
    public final Plan plan;
    public final List<Payment> payments;
    // When the membership renews: an auto-renewing subscription renews as its term expires; one
    // that does not renew has no renewal date.
    public final DateTime renewsAt;

    public Subscription(long id, boolean autoRenew, SubscriptionStatus status, String startsOn, DateTime expiresOn, BillingPeriod termUnit, Integer termDuration, boolean trial, List services, Plan plan, List payments) {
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
        // Holds the same DateTime object as expiresOn, not a copy, and is null whenever autoRenew
        // is false or expiresOn is null.
        this.renewsAt = autoRenew ? expiresOn : null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) o;
        // status and termUnit are compared by reference with ==; renewsAt is left out because it
        // follows from autoRenew and expiresOn.
        return this.id == subscription.id && this.autoRenew == subscription.autoRenew && this.status == subscription.status && Intrinsics.areEqual(this.startsOn, subscription.startsOn) && Intrinsics.areEqual(this.expiresOn, subscription.expiresOn) && this.termUnit == subscription.termUnit && Intrinsics.areEqual(this.termDuration, subscription.termDuration) && this.trial == subscription.trial && Intrinsics.areEqual(this.services, subscription.services) && Intrinsics.areEqual(this.plan, subscription.plan) && Intrinsics.areEqual(this.payments, subscription.payments);
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The long id is folded by XORing its halves, then autoRenew adds 1231 for true or 1237
        // for false; e.g. id 7 with autoRenew true gives (7 * 31 + 1231) * 31 = 44888.
        int result = ((int) (id ^ (id >>> 32)) * 31 + (this.autoRenew ? 1231 : 1237)) * 31;
        SubscriptionStatus status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        String startsOn = this.startsOn;
        result = (result + (startsOn == null ? 0 : startsOn.hashCode())) * 31;
        DateTime expiresOn = this.expiresOn;
        result = (result + (expiresOn == null ? 0 : expiresOn.hashCode())) * 31;
        BillingPeriod termUnit = this.termUnit;
        result = (result + (termUnit == null ? 0 : termUnit.hashCode())) * 31;
        Integer termDuration = this.termDuration;
        result = ((result + (termDuration == null ? 0 : termDuration.hashCode())) * 31 + (this.trial ? 1231 : 1237)) * 31;
        // services is folded through HashUtils.hashList with the running result and 31, while the
        // other list fields add their own hashCode.
        result = HashUtils.hashList(this.services, result, 31);
        Plan plan = this.plan;
        result = (result + (plan == null ? 0 : plan.hashCode())) * 31;
        List payments = this.payments;
        return result + (payments != null ? payments.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Subscription(id=" + this.id + ", autoRenew=" + this.autoRenew + ", status=" + this.status + ", startsOn=" + this.startsOn + ", expiresOn=" + this.expiresOn + ", termUnit=" + this.termUnit + ", termDuration=" + this.termDuration + ", trial=" + this.trial + ", services=" + this.services + ", plan=" + this.plan + ", payments=" + this.payments + ")";
    }
}
