package app.network3;

import api.trackvotes.ApiClient;

/**
 * Holds one ApiClient, fixed at construction.
 */
public final class NetworkSettingsWrapper {

    public final ApiClient settings;

    public NetworkSettingsWrapper(ApiClient apiClient) {
        this.settings = apiClient;
    }
}
