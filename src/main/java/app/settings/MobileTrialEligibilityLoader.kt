package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes trial eligibility as a navigation event value, true when any item is enabled.
 */
private suspend fun NavigationViewModel.loadMobileTrialEligibility() {
    val isEligible = productsStore.hasEnabledItems()
    navigationEvent.value = isEligible
}

/** The premium feature dialog's launch of the eligibility check, made from Java with the completion the launch supplies. */
class MobileTrialEligibilityLoader(
    private val viewModel: NavigationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMobileTrialEligibility()
}
