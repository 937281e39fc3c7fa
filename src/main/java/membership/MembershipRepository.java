package membership;

import app.premium.billing.PremiumStatusManager;

/**
 * The member's premium membership as last read from the premium check, kept for the screens that
 * must know it at once; null until it is read, and while no premium membership is in force.
 */
public final class MembershipRepository {
    public final PremiumStatusManager premiumStatusManager;
    public volatile MembershipState membershipState;

    public MembershipRepository(PremiumStatusManager premiumStatusManager) {
        this.premiumStatusManager = premiumStatusManager;
    }
}
