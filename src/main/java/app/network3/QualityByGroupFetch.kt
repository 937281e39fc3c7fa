/*
 * Fetches the qualities of one named group through settings and maps each DTO via z into a
 * QualitySetting, while a failed fetch returns a Failure holding the same exception.
 */
package app.network3

import app.quality.QualitySetting
import com.facebook.appevents.z
import app.result.Failure
import app.result.Result
import app.result.Success

suspend fun NetworkSettingsWrapper.QualityByGroupFetch(groupName: String): Result<List<QualitySetting>> {
    val qualitySettingDtos = settings.getQualities(groupName)

    return when (qualitySettingDtos) {
        is Success -> {
            val qualities: List<QualitySetting> =
                qualitySettingDtos.value.map { qualitySettingDto ->
                    qualitySettingDto.z()
                }
            Success(qualities)
        }

        is Failure -> {
            Failure(qualitySettingDtos.exception)
        }
    }
}
