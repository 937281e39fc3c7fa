package app.premium.billing;

/**
 * The state the account gives a subscription; the premium screen offers its plans unless it is
 * ACTIVE.
 */
public enum SubscriptionStatus {
    ACTIVE
}
