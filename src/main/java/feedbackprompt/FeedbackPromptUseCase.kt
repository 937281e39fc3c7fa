package feedbackprompt

/**
 * One step of the feedback prompt over its repository, chosen by [kind]: 0 notes that a prompt
 * was shown now, 1 that the user answered the feedback prompt for good.
 */
class FeedbackPromptUseCase(private val repository: FeedbackPromptRepository, private val kind: Int) {
    operator fun invoke() {
        when (kind) {
            0 -> repository.markShown(System.currentTimeMillis())
            else -> repository.markFeedbackAnswered()
        }
    }
}
