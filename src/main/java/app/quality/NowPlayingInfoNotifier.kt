package app.quality

import app.quality.NetworkSettings

class NowPlayingInfoNotifier(
    private val settings: NetworkSettings,
) {

    var listeners: Set<((Boolean) -> Unit)> = setOf()

    suspend fun notifyListeners(value: Boolean) {
        settings.storage.putBoolean("displayNowPlayingInfo", value)
        // Iterates a snapshot so a listener may replace the set while being called.
        listeners.toList().forEach {
            it(value)
        }
    }
}
