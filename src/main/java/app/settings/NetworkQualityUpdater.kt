package app.settings

import app.quality.QualitySetting
import nav.navigateBack

private suspend fun OpenAccountViewModel.updateNetworkQuality(setting: QualitySetting) {
    // Premium-only qualities are gated; non-premium users are sent to another destination and
    // nothing is saved.
    if (setting.premiumOnly) {
        if (!premiumActiveUseCase.isPremium()) {
            navigation.navigate(
                navigation.navController,
                2131427479,
                null
            )
            return
        }
    }
    // Saves the choice for this view model's network type, then returns to the previous screen.
    updateSelectedQualityForNetworkTypeUseCase(setting, networkType)

    navigateBack(
        navigation,
        navigation.navController
    )
}
