/*
 * Loads the cellular and wifi quality settings and publishes them together as one
 * AudioQualitySettingsInfo on mutableAlerts. If either getOrThrow call throws, nothing is
 * published and the error is logged instead.
 */
package app.settings

import extensions.getOrThrow
import app.result.Failure
import app.result.Success

internal suspend fun SettingsViewModel.loadPreferredQuality() {
    val cellular = getPreferredQualitySettingCellularUseCase.loadCellular()
    val wifi = getPreferredQualitySettingWifiUseCase.wifiQuality()
    val result = try {
        Success(
            AudioQualitySettingsInfo(
                cellular.getOrThrow(),
                wifi.getOrThrow()
            )
        )
    } catch (e: Throwable) {
        Failure(e)
    }
    if (result is Success) {
        mutableAlerts.value = result.value
    }
    if (result is Failure) {
        logger.error("Failed to load quality settings.", result.value)
    }
}
