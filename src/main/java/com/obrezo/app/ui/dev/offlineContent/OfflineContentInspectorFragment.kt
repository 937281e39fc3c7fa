/*
 * Shows a developer screen for inspecting offline content. On attach the fragment takes shared
 * services from the fragment and app components and assigns them to the ViewModel, including an
 * OfflineContentStateChallenger built from three app-level providers. The Compose screen then
 * reads that ViewModel, and each resume gives it a fresh ScreenNavigator and sets the title.
 */
package com.obrezo.app.ui.dev.offlineContent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.obrezo.app.R
import composeview.composeView
import injection.EntryPoints
import navigators.ScreenNavigator
import offlineinspector.OfflineContentInspectorViewModel
import shared.OfflineContentStateChallenger
import shared.navigation

class OfflineContentInspectorFragment : Fragment() {
    private val viewModel: OfflineContentInspectorViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = EntryPoints.fragmentComponent(this)
        val appComponent = component.appComponent

        // Assigning these in onAttach means every property is set before onCreateView composes the
        // screen that uses the ViewModel. A retained ViewModel gets them reassigned on each new
        // attach.
        viewModel.apply {
            accountState = appComponent.accountState()
            premiumUseCase = component.premiumUseCase()
            sessionManager = appComponent.sessionManagerProvider.get()
            analyticsTracker = component.analyticsTracker()
            messagePresenter = appComponent.messagePresenterProvider.get()
            remoteConfig = appComponent.remoteConfig()
            purchaseFlow = component.purchaseFlow()
            userSettings = component.userSettings()
            offlineContentStateChallenger = OfflineContentStateChallenger(
                appComponent.downloadedContentRepositoryProvider.get(),
                appComponent.offlineContentLoggerProvider.get(),
                appComponent.offlinePreferencesProvider.get(),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        composeView {
            OfflineContentInspectorScreen(viewModel)
        }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the navigator wraps the navigation available to the
        // fragment at that moment rather than one captured earlier.
        viewModel.initCoreDependencies(navigation = ScreenNavigator(navigation(), 0))
        activity?.title = getString(R.string.offline_content_inspector)
    }
}
