/*
 * Requests data preferences from the source's api with the given timeout and returns that Result
 * as it is.
 */
package app.preferences.sync

import com.obrezo.framework.networking.dataTransferObjects.DataPreferencesDto
import app.result.Result

suspend fun fetchDataPreferences(api: DataPreferencesRemoteSource, timeoutMillis: Long): Result<DataPreferencesDto> {
    return api.api.getDataPreferences(timeoutMillis)
}
