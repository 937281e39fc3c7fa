package app.playback2

import com.obrezo.app.ObreZoApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the use case that matches the new premium state.
 */
class PremiumStateUpdater(
    private val application: ObreZoApplication,
    private val premium: Boolean,
) : suspend (CoroutineScope) -> Unit {
    // The application's premium listener (Java) starts it as a lowered coroutine lambda, with no
    // completion of its own.
    constructor(application: ObreZoApplication, premium: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(application, premium)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Logged before the branch, so both transitions leave a trace.
        application.logger.log("premium state update: premium active: $premium")
        if (premium) {
            // Premium became active, stop ads
            val markPremiumBecameActiveUseCase = application.markPremiumBecameActiveUseCase
            // Runs only when premium is true.
            markPremiumBecameActiveUseCase.invoke()
        } else {
            // Premium became inactive, prepare audio ads if needed
            val markPremiumBecameInactiveUseCase = application.markPremiumBecameInactiveUseCase
            // Runs for every non-premium update, not only when the value flips.
            markPremiumBecameInactiveUseCase.invoke()
        }
    }
}
