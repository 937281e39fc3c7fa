package app.network

import app.quality.NetworkSettingsGroup
import app.result.Result

/**
 * A source of the network settings group: the stored group or the one the server gives. Each
 * implementation answers one of the two calls; the other hands over to it, so a caller may ask
 * either way.
 */
interface NetworkSettingsSource {
    suspend fun getSettings(): Result<NetworkSettingsGroup> = fetchMobileSettings()

    suspend fun fetchMobileSettings(): Result<NetworkSettingsGroup> = getSettings()
}
