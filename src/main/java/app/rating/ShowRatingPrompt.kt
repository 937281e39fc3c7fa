package app.rating

internal class ShowRatingPrompt(
    private val viewModel: RatingViewModel,
    private val rating: Int,
) {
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
