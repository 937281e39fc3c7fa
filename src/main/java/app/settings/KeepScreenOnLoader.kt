/*
 * Reads the keep-screen-on preference and publishes its negation on mutableEvents.
 */
package app.settings

internal suspend fun SettingsViewModel.loadKeepScreenOn() {
    val enabled = shouldKeepScreenOnUseCase.loadKeepScreenOn()
    mutableEvents.value = !enabled
}
