package app.settings

/**
 * Publishes whether the now-playing info should display, through the banner value.
 */
private suspend fun SettingsViewModel.loadNowPlayingInfo() {
    val enabled = shouldDisplayNowPlayingInfoUseCase.loadDisplayNowPlayingInfo()
    mutableBanner.value = enabled
}
