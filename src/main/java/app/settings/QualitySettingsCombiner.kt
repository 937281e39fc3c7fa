/*
 * Builds quality settings info for one network type from the selected quality and the default
 * settings, mapped with the current premium status, and publishes it on accountLiveData.
 * QualitySettingsCombiner holds the view model and network type and runs this as the block of a
 * coroutine launch.
 */
package app.settings

import extensions.getOrThrow
import app.result.Failure
import app.result.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun OpenAccountViewModel.combineQualitySettings(networkTypeString: String) {
    // Premium status is read once, before both loads, so the mapper uses that value for the whole
    // combination.
    val provider = QualitySettingsInfoMapper(premiumActiveUseCase.isPremium())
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
        // A throw from either getOrThrow call or from the mapper ends here; it is neither
        // published nor logged.
        Failure(e)
    }
    if (infoResult is Success) {
        accountLiveData.value = infoResult.value
    }
}

/** The launch of [combineQualitySettings] that the quality screen makes, with the completion the launch supplies itself. */
class QualitySettingsCombiner(
    private val viewModel: OpenAccountViewModel,
    private val networkType: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.combineQualitySettings(networkType)
}
