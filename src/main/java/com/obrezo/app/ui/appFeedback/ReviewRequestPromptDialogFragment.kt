/*
 * Shows the review-request prompt as a Compose dialog and forwards its done, review and dismiss
 * events to ReviewRequestPromptViewModel. Its flow matches the feedback prompt dialog with two
 * differences: onAttach supplies a ReviewRequestUseCase, and onDialogStart hands over a
 * ReviewNavigation built from the host activity rather than from a NavController.
 */
package com.obrezo.app.ui.appFeedback

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.obrezo.app.ui.base.BaseComposeDialogFragment
import com.obrezo.app.ui.appFeedback.viewmodel.ReviewRequestPromptViewModel
import common.ReviewNavigation
import feedbackprompt.FeedbackPromptUseCase
import feedbackprompt.feedbackPromptRepository
import feedbackprompt.ReviewRequestUseCase
import injection.activityComponentOf
import theme.ZrTheme

class ReviewRequestPromptDialogFragment : BaseComposeDialogFragment() {
    private val viewModel: ReviewRequestPromptViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The mark-shown and review use cases read the same repository, each with its own integer
        // argument. Injecting them here, before the view is created, means the view model already
        // has them when the screen's callbacks first run.
        val component = activityComponentOf(this)
        viewModel.markFeedbackPromptShownUseCase =
            FeedbackPromptUseCase(component.appComponent.feedbackPromptRepository.get(), 0)
        viewModel.reviewRequestUseCase =
            ReviewRequestUseCase(component.appComponent.feedbackPromptRepository.get(), 1)
    }

    override fun onCreateView(): ComposeView {
        return createComposeView {
            ZrTheme {
                ReviewRequestNoticeScreen(
                    onDoneButtonClick = { forceUpdate: Boolean ->
                        viewModel.onUserDonePressed(forceUpdate)
                    },
                    onReviewButtonClick = { forceUpdate: Boolean ->
                        viewModel.onUserReviewPressed(forceUpdate)
                    },
                    onDismiss = viewModel::onDismiss
                )
            }
        }
    }

    override fun onDialogStart() {
        viewModel.onDialogLaunch(ReviewNavigation(requireActivity()))
    }
}
