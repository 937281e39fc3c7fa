/*
 * Holds a single CombinedApi client, set once by the constructor, in the public final field
 * settings.
 */
package app.network3;

import api.trackvotes.CombinedApi;

public final class NetworkSettingsWrapper {

    public final CombinedApi settings;

    public NetworkSettingsWrapper(CombinedApi apiClient) {
        this.settings = apiClient;
    }
}
