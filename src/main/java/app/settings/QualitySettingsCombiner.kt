package app.settings

import extensions.getOrThrow
import app.result.Failure
import app.result.Success

/**
 * Both loads must succeed; any failure from either is caught and the live data is left unchanged.
 */
private suspend fun OpenAccountViewModel.combineQualitySettings(networkTypeString: String) {
    // The mapper takes the premium flag, so displayed settings depend on premium status.
    val provider = SettingsSettingsInfoMapper(premiumActiveUseCase.isPremium())
    val result = getSelectedQualityForNetworkTypeUseCase.loadQuality(networkTypeString)
    val defaultQualitySettings = getAvailableQualitySettings.loadDefaults(networkTypeString)
    val infoResult = try {
        Success(
            provider(
                result.getOrThrow(),
                defaultQualitySettings.getOrThrow()
            )
        )
    } catch (e: Throwable) {
        Failure(e)
    }
    // Failures are dropped silently here, with no logging or error state.
    if (infoResult is Success) {
        accountLiveData.value = infoResult.value
    }
}
