/*
 * Fetches a provider's result and the upcoming events for a given time, then unwraps both into one
 * currently-airing output wrapped in a Result.
 */
package app.shows

import app.core2.ProviderFactory
import app.result.Result
import app.support.GetCurrentlyAiringChannelEventUseCase
import network.unwrap
import org.joda.time.DateTime

class OutcomeCombiner(private val source: ProviderFactory, private val timedSource: GetCurrentlyAiringChannelEventUseCase) {
    suspend fun combineOutcomes(time: DateTime): Result<data.shows.CurrentlyAiringOutput> {
        val sourceOutcome = source.runUseCase() as Result<*>
        val timedOutcome = timedSource.getUpcomingEvents(time)
        // Only unwrapping and construction are caught here; anything thrown by the two fetches
        // above reaches the caller.
        return try {
            val combined = data.shows.CurrentlyAiringOutput(sourceOutcome.unwrap(), timedOutcome.unwrap())
            Result.Success(combined)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }
}
