package app.quality

import app.network.AppSettingsRepository as NetworkSettings

class KeepScreenOnNotifier(
    private val settings: NetworkSettings,
) {

    @JvmField var listeners: Set<((Boolean) -> Any?)> = setOf()

    suspend fun notifyListeners(value: Boolean) {
        settings.storage.putBoolean("keepScreenOn", value)
        // The setting is saved before any listener hears the new value.
        listeners.toList().forEach {
            it(value)
        }
    }

    // The screen stays free to sleep until the member turns the setting on.
    suspend fun loadKeepScreenOn(): Boolean = settings.storage.getBoolean("keepScreenOn") ?: false
}
