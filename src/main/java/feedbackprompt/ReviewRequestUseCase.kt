package feedbackprompt

/**
 * One step of the review request over the feedback prompt repository, chosen by [kind] as in
 * [FeedbackPromptUseCase]: 0 notes that a prompt was shown now, 1 that the user answered the review
 * request for good.
 */
class ReviewRequestUseCase(private val repository: FeedbackPromptRepository, private val kind: Int) {
    operator fun invoke() {
        when (kind) {
            0 -> repository.markShown(System.currentTimeMillis())
            else -> repository.markReviewAnswered()
        }
    }
}
