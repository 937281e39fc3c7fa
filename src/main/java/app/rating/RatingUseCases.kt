package app.rating

import rating.prompt.RatingPrompter
import update.UpdatePolicy

/**
 * Closes the rating request: the prompter leaves the prompt off and moves the usage count back
 * when the member asked not to be asked again, and on otherwise.
 */
suspend operator fun RatingPrompter.invoke(dontShowAgain: Boolean) {
    promptRating(dontShowAgain)
}

/** Four stars or more ask for a store review; fewer ask the member to tell support why. */
operator fun UpdatePolicy.invoke(rating: Int): RatingPrompt =
    if (rating >= MIN_REVIEW_RATING) RatingPrompt.RequestReview else RatingPrompt.RequestContactSupport

private const val MIN_REVIEW_RATING = 4
