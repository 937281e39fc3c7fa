package tour;

import api.PremiumApi;

import storage.Storage;

/** The premium upsell tour's use case, over the premium API and the app's storage. */
public final class TourUseCase {
    public final PremiumApi premiumApi;
    public final Storage storage;

    public TourUseCase(PremiumApi premiumApi, Storage storage) {
        this.premiumApi = premiumApi;
        this.storage = storage;
    }
}
