package app.premium.billing;

/**
 * The member's subscription as the store and the account report it: running (Active) or run out
 * (Expired), each with the subscription it is about.
 */
public abstract sealed class SubscriptionState permits Active, Expired {
}
