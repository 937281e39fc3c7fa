package requests;

import api.PremiumApi;

/** A request to the premium API; the kind tells the screens' requests apart. */
public final class PremiumRequest {
    public final PremiumApi premiumApi;
    public final int kind;

    public PremiumRequest(PremiumApi premiumApi, int kind) {
        this.premiumApi = premiumApi;
        this.kind = kind;
    }
}
