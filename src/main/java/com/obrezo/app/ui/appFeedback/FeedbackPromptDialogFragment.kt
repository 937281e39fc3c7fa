/*
 * Shows the feedback prompt as a Compose dialog and forwards its done, opinion and dismiss events
 * to FeedbackPromptViewModel. onAttach gives the view model its two use cases before any view
 * exists. The composed screen passes each click's forceUpdate flag straight through. onDialogStart
 * hands the view model a FeedbackNavigation built on the fragment's NavController.
 */
package com.obrezo.app.ui.appFeedback

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obrezo.app.ui.base.BaseComposeDialogFragment
import com.obrezo.app.ui.appFeedback.viewmodel.FeedbackPromptViewModel
import feedbackprompt.FeedbackPromptUseCase
import feedbackprompt.feedbackPromptRepository
import injection.activityComponentOf
import theme.ZrTheme
import navigation.FeedbackNavigation

class FeedbackPromptDialogFragment : BaseComposeDialogFragment() {
    private val viewModel: FeedbackPromptViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both use cases are built from the same repository and differ only in the integer passed
        // second. They are reassigned on every attach, so a view model kept across fragment
        // recreation receives fresh instances each time.
        val component = activityComponentOf(this)
        viewModel.markFeedbackPromptShownUseCase =
            FeedbackPromptUseCase(component.appComponent.feedbackPromptRepository.get(), 0)
        viewModel.feedbackPromptUseCase =
            FeedbackPromptUseCase(component.appComponent.feedbackPromptRepository.get(), 1)
    }

    override fun onCreateView(): ComposeView {
        return createComposeView {
            ZrTheme {
                FeedbackPromptNoticeScreen(
                    onDoneButtonClick = { forceUpdate ->
                        viewModel.onUserDonePressed(forceUpdate)
                    },
                    onOpinionsButtonClick = { forceUpdate ->
                        viewModel.onUserGiveOpinionPressed(forceUpdate)
                    },
                    onDismiss = viewModel::onDismiss
                )
            }
        }
    }

    override fun onDialogStart() {
        viewModel.onDialogLaunch(FeedbackNavigation(findNavController(), 1))
    }
}
