package app.premium;

/**
 * The member's premium standing as the premium screen shows it: premium now, premium once but
 * lapsed, or never premium.
 */
public enum PremiumMembershipState {
    ACTIVE_PREMIUM,
    EXPIRED_PREMIUM,
    NEVER_BEEN_PREMIUM
}
