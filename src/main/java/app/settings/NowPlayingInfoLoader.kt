/*
 * Reads the now-playing display preference and publishes it unchanged on mutableBanner.
 */
package app.settings

internal suspend fun SettingsViewModel.loadNowPlayingInfo() {
    val enabled = shouldDisplayNowPlayingInfoUseCase.loadDisplayNowPlayingInfo()
    mutableBanner.value = enabled
}
