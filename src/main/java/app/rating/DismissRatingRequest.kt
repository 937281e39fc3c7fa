/*
 * Forwards a rating-request dismissal, with its don't-show-again flag, to the view model.
 */
package app.rating

internal class DismissRatingRequest(
    private val viewModel: RatingViewModel,
    private val dontShowAgain: Boolean,
) {
    suspend fun handle() {
        viewModel.dismissRatingRequestUseCase(dontShowAgain)
    }
}
