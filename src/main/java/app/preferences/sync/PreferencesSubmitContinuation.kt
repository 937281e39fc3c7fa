/*
 * Runs the save inside D and unwraps the network result. A failure is logged through the source's
 * logger, and the result is returned either way, including failures.
 */
package app.preferences.sync

import app.preferences.consent.ConsentState
import com.obrezo.framework.networking.dataTransferObjects.DataPreferencesDto
import com.facebook.appevents.D
import app.result.Failure
import app.result.Result
import network.unwrap

suspend fun submitDataPreferences(logger: DataPreferencesRemoteSource, timeoutMillis: Long, preferences: ConsentState): Result<Unit> {
    val result = D {
        saveDataPreferences(logger, timeoutMillis, preferences).unwrap()
    }
    if (result is Failure) {
        logger.log.error("Error while submitting data preferences", result.error)
    }
    return result
}
