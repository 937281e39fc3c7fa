package com.obrezo.app.ui.appFeedback.viewmodel

import androidx.lifecycle.ViewModel
import common.ReviewNavigation
import feedbackprompt.FeedbackPromptUseCase
import feedbackprompt.ReviewRequestUseCase

/**
 * The review request: notes that it was shown once the dialog starts, and on an answer leaves the
 * request, for the store page when the user agrees to review.
 */
class ReviewRequestPromptViewModel : ViewModel() {
    lateinit var markFeedbackPromptShownUseCase: FeedbackPromptUseCase
    lateinit var reviewRequestUseCase: ReviewRequestUseCase

    private var navigation: ReviewNavigation? = null

    fun onDialogLaunch(navigation: ReviewNavigation) {
        this.navigation = navigation
        markFeedbackPromptShownUseCase()
    }

    /** [forceUpdate]: the user answered for good, so the request is not made again. */
    fun onUserDonePressed(forceUpdate: Boolean) {
        if (forceUpdate) reviewRequestUseCase()
        navigation?.close()
    }

    fun onUserReviewPressed(forceUpdate: Boolean) {
        if (forceUpdate) reviewRequestUseCase()
        navigation?.openStorePage()
        navigation?.close()
    }

    fun onDismiss() {
        navigation?.close()
    }
}
