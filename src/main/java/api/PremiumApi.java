package api;

import api.trackvotes.CombinedApi;

/** The premium calls of the app's API, made through the component's one API client. */
public final class PremiumApi {
    public final CombinedApi api;

    public PremiumApi(CombinedApi api) {
        this.api = api;
    }
}
