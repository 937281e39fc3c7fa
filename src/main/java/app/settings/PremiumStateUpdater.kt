package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the premium flag before pushing it, so the view model reflects the use case's current
 * answer.
 */
private suspend fun OverviewViewModel.refreshPremiumState() {
    val isPremium = accountUseCase.isPremium()

    OverviewViewModel.updatePremiumState(this, isPremium)
}

/**
 * The overview's start launches the refresh from Java as its coroutine's block, with the completion
 * that the launch supplies itself.
 */
class PremiumStateUpdater(private val viewModel: OverviewViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: OverviewViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshPremiumState()
}
