package com.obrezo.app.ui.appFeedback.viewmodel

import androidx.lifecycle.ViewModel
import feedbackprompt.FeedbackPromptUseCase
import navigation.FeedbackNavigation

/**
 * The feedback prompt: notes that it was shown once the dialog starts, and on an answer leaves
 * the prompt, for the support form when the user has an opinion to give.
 */
class FeedbackPromptViewModel : ViewModel() {
    lateinit var markFeedbackPromptShownUseCase: FeedbackPromptUseCase
    lateinit var feedbackPromptUseCase: FeedbackPromptUseCase

    private var navigation: FeedbackNavigation? = null

    fun onDialogLaunch(navigation: FeedbackNavigation) {
        this.navigation = navigation
        markFeedbackPromptShownUseCase()
    }

    /** [forceUpdate]: the user answered for good, so the prompt is not asked again. */
    fun onUserDonePressed(forceUpdate: Boolean) {
        if (forceUpdate) feedbackPromptUseCase()
        navigation?.close()
    }

    fun onUserGiveOpinionPressed(forceUpdate: Boolean) {
        if (forceUpdate) feedbackPromptUseCase()
        navigation?.openFeedbackForm()
    }

    fun onDismiss() {
        navigation?.close()
    }
}
