package app.quality

import app.network.AppSettingsRepository as NetworkSettings

class NowPlayingInfoNotifier(
    private val settings: NetworkSettings,
) {

    var listeners: Set<((Boolean) -> Unit)> = setOf()

    // Channels show what they are playing until the member turns it off.
    suspend fun isDisplayNowPlayingInfo(): Boolean =
        settings.storage.getBoolean("displayNowPlayingInfo") ?: true

    suspend fun notifyListeners(value: Boolean) {
        settings.storage.putBoolean("displayNowPlayingInfo", value)
        // Iterates a snapshot so a listener may replace the set while being called.
        listeners.toList().forEach {
            it(value)
        }
    }

    // The settings screen reads the flag under this name.
    suspend fun loadDisplayNowPlayingInfo(): Boolean = isDisplayNowPlayingInfo()
}
