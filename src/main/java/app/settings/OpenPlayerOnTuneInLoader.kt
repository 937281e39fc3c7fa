/*
 * Loads premium status and the open-player-on-tune-in preference one after the other, then
 * publishes both together in one OpenPlayerOnTuneInInfo.
 */
package app.settings

internal suspend fun SettingsViewModel.loadOpenPlayerOnTuneIn() {
    val isPremium = premiumActiveUseCase.isPremium()
    val openPlayer = shouldOpenPlayerOnTuneInUseCase.openPlayerOnTuneIn()
    mutableNavigation.value = OpenPlayerOnTuneInInfo(
        isPremium,
        openPlayer
    )
}
