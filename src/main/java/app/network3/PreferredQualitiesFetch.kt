/*
 * Fetches the preferred qualities of one setting and maps each DTO to a PreferredQualitySetting
 * holding its quality id, a NetworkCategory picked by device-category id and a radio type taken
 * from its connection class. A failed fetch returns a Failure with the same exception.
 */
package app.network3

import adapters.AdapterFactory
import app.quality.NetworkCategory
import app.quality.PreferredQualitySetting
import app.result.Failure
import app.result.Result
import app.result.Success

suspend fun NetworkSettingsHolder.PreferredQualitiesFetch(settingId: Long): Result<List<PreferredQualitySetting>> {
    val preferredQualitySettingDtos = settings.getPreferredQualities(settingId)

    return when (preferredQualitySettingDtos) {
        is Success -> {
            // The device-category id is converted to Long before comparing, and an id that matches
            // no NetworkCategory gives a null category rather than a failure.
            val preferredQualities: List<PreferredQualitySetting> =
                preferredQualitySettingDtos.value.map { preferredQualitySettingDto ->
                    val category =
                        NetworkCategory.values().firstOrNull { networkCategory ->
                            networkCategory.id == preferredQualitySettingDto.clientDeviceCategoryId?.toLong()
                        }
                    val radioType =
                        AdapterFactory.radioTypeOf(preferredQualitySettingDto.connectionClass)
                    PreferredQualitySetting(
                        preferredQualitySettingDto.qualityId,
                        category,
                        radioType,
                    )
                }
            Success(preferredQualities)
        }

        is Failure -> {
            Failure(preferredQualitySettingDtos.exception)
        }
    }
}
