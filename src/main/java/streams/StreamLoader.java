package streams;

import app.premium.billing.PremiumStatusManager;

/**
 * Loads streams by the premium status. Each presenter graph gets its own loader over the one
 * premium status manager.
 */
public final class StreamLoader {
    public final PremiumStatusManager premiumStatusManager;

    public StreamLoader(PremiumStatusManager premiumStatusManager) {
        this.premiumStatusManager = premiumStatusManager;
    }
}
