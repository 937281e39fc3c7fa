/*
 * Returns network settings from the local store when it has them, otherwise fetches mobile
 * settings remotely and saves them.
 */
package app.network

import app.network3.NetworkSettingsProvider
import app.quality.NetworkSettings
import app.quality.NetworkSettingsGroup
import app.result.Result

internal class NetworkSettingsRepository(
    private val settingsStore: NetworkSettingsProvider,
    private val connectionSource: app.network3.NetworkSettingsRepository,
) {

    suspend fun fetchNetworkSettings(): Result<NetworkSettingsGroup> {
        val cached = (settingsStore as NetworkSettingsSource).getSettings()
        // Any non-success result from the store falls through to the remote fetch.
        if (cached is Result.Success) {
            return Result.Success(cached.value)
        }

        return connectionSource.fetchMobileSettings().onSuccess {
            settingsStore.settingsGroup = it
        }
    }

    suspend fun getQualityName(connection: String): String? {
        // Yields null when fetching fails or no key matches; with duplicate keys the first match
        // wins.
        return fetchNetworkSettings().getOrNull()?.settings?.firstOrNull { (it as NetworkSettings).key == connection }?.let { (it as NetworkSettings).value }
    }
}
