/*
 * Wraps a Subscription as the expired case of SubscriptionState; only toString is overridden, so
 * equality stays by identity.
 */
package app.premium.billing;

public final class Expired extends SubscriptionState {
    public final Subscription subscription;

    public Expired(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final String toString() {
        return "Expired(expired: " + this.subscription.expiresOn + ")";
    }
}
