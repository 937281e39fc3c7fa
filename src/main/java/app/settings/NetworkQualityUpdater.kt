/*
 * Saves the chosen quality setting for the view model's network type and then navigates back. If
 * the setting is premium-only and the user lacks premium, it navigates to a fixed destination
 * instead and saves nothing. NetworkQualityUpdater wraps this as the block a coroutine launch
 * runs.
 */
package app.settings

import app.quality.QualitySetting
import nav.navigateBack
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun OpenAccountViewModel.updateNetworkQuality(setting: QualitySetting) {
    if (setting.premiumOnly) {
        if (!premiumActiveUseCase.isPremium()) {
            navigation.navigate(
                navigation.navController,
                2131427479,
                null
            )
            // Returning here skips both the save and the back navigation.
            return
        }
    }
    updateSelectedQualityForNetworkTypeUseCase(setting, networkType)

    // Back navigation happens only after the save call has returned.
    navigateBack(
        navigation,
        navigation.navController
    )
}

/** The launch of [updateNetworkQuality] that the quality list makes, with the completion the launch supplies itself. */
class NetworkQualityUpdater(
    private val setting: QualitySetting,
    private val viewModel: OpenAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateNetworkQuality(setting)
}
