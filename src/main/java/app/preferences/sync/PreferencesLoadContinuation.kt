/*
 * Fetches data preferences inside D with DelayUnit.LONG, unwrapping the network result. On
 * success, the DTO is mapped field by field into a ConsentState, and consentedAt is parsed into a
 * date-time. On failure, the error is logged through the source's logger and returned as a new
 * Failure. The class exposes this load as a suspend function of a CoroutineScope.
 */
package app.preferences.sync

import app.preferences.consent.ConsentState
import com.facebook.appevents.D
import dates.InitializeContinuation
import app.timeout.DelayUnit
import app.result.Failure
import app.result.Result
import app.result.Success
import network.unwrap

suspend fun loadPreferences(logger: DataPreferencesRemoteSource, timeoutMillis: Long): Result<ConsentState> {
    return when (val outcome = D(DelayUnit.LONG) {
        fetchDataPreferences(logger, timeoutMillis).unwrap()
    }) {
        is Success -> {
            val dto = outcome.value
            Success(
                ConsentState(
                    consentedAt = dto.consentedAt?.let {
                        InitializeContinuation.parseDateTime(it)
                    },
                    newsletters = dto.newsletters,
                    marketingAndPromotions = dto.marketingAndPromotions,
                    personalizeAds = dto.personalizeAds,
                    gdprApplies = dto.gdprApplies
                )
            )
        }
        is Failure -> {
            logger.log.error("Error while loading data preferences", outcome.error)
            // The error is rewrapped so that the Failure carries the Result<ConsentState> type.
            Failure(outcome.error)
        }
    }
}

/**
 * The load of [memberId]'s preferences as the block that the repository runs on the source's
 * dispatcher.
 */
class PreferencesLoadContinuation(
    private val source: DataPreferencesRemoteSource,
    private val memberId: Long,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Result<ConsentState> {

    /**
     * The scope argument is not used by the load.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Result<ConsentState> =
        loadPreferences(source, memberId)
}
