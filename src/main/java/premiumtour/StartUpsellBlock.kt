package premiumtour

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The premium upsell tour's start, as the screen launches it in its view model's scope. */
class StartUpsellBlock(
    private val viewModel: PremiumUpsellTourViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.start()
}
