package streams;

import app.premium.billing.PremiumStatusManager;

/**
 * Resolves streams by the premium status. The kind tells which resolver this is.
 */
public final class StreamResolver {
    public final PremiumStatusManager premiumStatusManager;
    public final int kind;

    public StreamResolver(PremiumStatusManager premiumStatusManager, int kind) {
        this.premiumStatusManager = premiumStatusManager;
        this.kind = kind;
    }
}
