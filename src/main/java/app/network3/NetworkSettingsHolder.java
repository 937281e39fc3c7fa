package app.network3;

import api.trackvotes.ApiClient;

/**
 * Holds one ApiClient, fixed at construction.
 */
public final class NetworkSettingsHolder {

    public final ApiClient settings;

    public NetworkSettingsHolder(ApiClient apiClient) {
        this.settings = apiClient;
    }
}
