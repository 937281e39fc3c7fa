package app.rating

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ShowRatingPrompt(
    private val viewModel: RatingViewModel,
    private val rating: Int,
) : suspend (CoroutineScope) -> Unit {
    // The rating bar's listener launches the prompt as a coroutine body, with no completion yet.
    constructor(viewModel: RatingViewModel, rating: Int, completion: Continuation<*>?) : this(viewModel, rating)

    override suspend fun invoke(scope: CoroutineScope) = handle()

    suspend fun handle() {
        // Not marked dontShowAgain, so the request may return later.
        viewModel.dismissRatingRequestUseCase(dontShowAgain = false)

        // High ratings lead to a review request, low ones to contacting support
        val prompt = viewModel.rateAppUseCase(rating)

        val navigation = viewModel.navigation
        // Both outcomes navigate from the same controller, only the destination differs.
        when (prompt) {
            RatingPrompt.RequestReview -> navigation.navigate(navigation.navController, 2131427484, null)
            RatingPrompt.RequestContactSupport -> navigation.navigate(navigation.navController, 2131427483, null)
        }
    }
}
