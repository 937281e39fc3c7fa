package app.premium;

/**
 * The member's premium standing as the premium screen shows it: never premium, premium now, or
 * premium once but lapsed. The screen's rendering (DispatchingCallback kind 24) picks its layout
 * by this order.
 */
public enum PremiumMembershipState {
    NEVER_BEEN_PREMIUM,
    ACTIVE_PREMIUM,
    EXPIRED_PREMIUM
}
