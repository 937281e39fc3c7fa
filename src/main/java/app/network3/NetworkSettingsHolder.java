/*
 * Keeps one CombinedApi client, fixed at construction, in the public final field settings.
 */
package app.network3;

import api.trackvotes.CombinedApi;

public final class NetworkSettingsHolder {

    public final CombinedApi settings;

    public NetworkSettingsHolder(CombinedApi apiClient) {
        this.settings = apiClient;
    }
}
