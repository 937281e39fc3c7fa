/*
 * Wraps a Subscription as the active case of SubscriptionState. Equality and the hash code come
 * from the wrapped subscription alone, and the text form shows only its expiry.
 */
package app.premium.billing;

import kotlin.jvm.internal.Intrinsics;

public final class Active extends SubscriptionState {
    public final Subscription subscription;

    public Active(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Active)) {
            return false;
        }
        Active active = (Active) o;
        return Intrinsics.areEqual(this.subscription, active.subscription);
    }

    @Override
    public final int hashCode() {
        // A null subscription makes this throw NullPointerException.
        return this.subscription.hashCode();
    }

    @Override
    public final String toString() {
        return "Active(expires: " + this.subscription.expiresOn + ")";
    }
}
