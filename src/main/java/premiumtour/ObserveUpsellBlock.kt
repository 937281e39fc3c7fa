package premiumtour

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The premium upsell tour's watch on the content lock, as the screen launches it. */
class ObserveUpsellBlock(
    private val viewModel: PremiumUpsellTourViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeUpsell()
}
