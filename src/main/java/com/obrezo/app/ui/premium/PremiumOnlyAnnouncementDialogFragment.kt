/*
 * Presents a Compose announcement dialog about premium-only content and closes itself when a
 * subscription result arrives. onAttach both injects the view model's dependencies and initialises
 * it with navigation and the entry path from the nav arguments, so the view model is ready before
 * any view exists. onViewCreated then subscribes to the result, and every emission pops this
 * destination off the back stack.
 */
package com.obrezo.app.ui.premium

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import composedialog.BaseComposeDialogFragment
import curated.CuratedUseCase
import injection.fragmentComponent
import navigation.AppNavigation
import premium.PremiumOnlyAnnouncementViewModel
import premiumargs.PremiumOnlyAnnouncementDialogFragmentArgs

class PremiumOnlyAnnouncementDialogFragment : BaseComposeDialogFragment() {
    private val navArgs: PremiumOnlyAnnouncementDialogFragmentArgs by navArgs()
    private val viewModel: PremiumOnlyAnnouncementViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = fragmentComponent(this)
        with(viewModel) {
            analyticsHandler = appComponent.singleton.analyticsHandler()
            analyticsService = appComponent.analyticsService()
            curatedUseCase = CuratedUseCase(appComponent.singleton.curatedRepositoryProvider.get(), 0)
            subscriptionApi = appComponent.singleton.apiClient()
        }
        viewModel.init(AppNavigation(findNavController(), 2), navArgs.premiumEntryPath)
    }

    /**
     * The call goes through a nullable dialog, so it has no effect when the dialog has not been
     * created yet.
     */
    override fun disableCancel() {
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer ignores the emitted value, and it stops observing when the view lifecycle
        // ends.
        viewModel.subscriptionResult.observe(viewLifecycleOwner) { handleSubscriptionResult() }
    }

    private fun handleSubscriptionResult() {
        findNavController().popBackStack()
    }

    override fun onCreateComposeView(): ComposeView = createComposeView {
        PremiumOnlyAnnouncementDialog(viewModel)
    }
}
