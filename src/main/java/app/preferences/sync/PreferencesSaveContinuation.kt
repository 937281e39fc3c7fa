/*
 * Builds a DataPreferencesDto from a ConsentState, copying each consent flag directly. It wraps
 * that DTO in a DataPreferencesWrapperDto and sends it through updateDataPreferences with the
 * given timeout. The api's Result is returned unchanged.
 */
package app.preferences.sync

import app.preferences.consent.ConsentState
import com.obrezo.framework.networking.dataTransferObjects.DataPreferencesDto
import com.obrezo.framework.networking.dataTransferObjects.DataPreferencesWrapperDto
import org.joda.time.format.ISODateTimeFormat
import app.result.Result

suspend fun saveDataPreferences(api: DataPreferencesRemoteSource, timeoutMillis: Long, preferences: ConsentState): Result<Unit> {
    return api.api.updateDataPreferences(
        timeoutMillis,
        DataPreferencesWrapperDto(
            DataPreferencesDto(
                consentedAt = preferences.consentedAt?.let { ISODateTimeFormat.dateTimeNoMillis().print(it) },
                newsletters = preferences.newsletters,
                marketingAndPromotions = preferences.marketingAndPromotions,
                personalizeAds = preferences.personalizeAds,
                gdprApplies = preferences.gdprApplies
            )
        )
    )
}
