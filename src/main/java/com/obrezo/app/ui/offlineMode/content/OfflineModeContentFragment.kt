/*
 * Shows the offline-mode content screen. On attach the fragment fills the ViewModel with the
 * common account, purchase, analytics and settings services, plus offline ones such as content
 * metadata, stream URLs, download scheduling and network state. Once the view exists it gives the
 * ViewModel an OfflineModeContentNavigator, and each resume only resets the activity title.
 */
package com.obrezo.app.ui.offlineMode.content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.obrezo.app.R
import composeview.composeView
import connection.NetworkConnectionUseCase
import injection.EntryPoints
import offlinemode.OfflineModeContentViewModel
import offlinenavigation.OfflineModeContentNavigator
import shared.navigation

class OfflineModeContentFragment : Fragment() {

    private val viewModel: OfflineModeContentViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = EntryPoints.fragmentComponent(this)
        val appComponent = component.appComponent

        // Assigning here, before onCreateView, means the injected properties are set by the time
        // OfflineModeContentScreen first reads the ViewModel.
        viewModel.apply {
            accountState = appComponent.accountState()
            premiumUseCase = component.premiumUseCase()
            sessionManager = appComponent.sessionManagerProvider.get()
            analyticsTracker = component.analyticsTracker()
            messagePresenter = appComponent.messagePresenterProvider.get()
            remoteConfig = appComponent.remoteConfig()
            purchaseFlow = component.purchaseFlow()
            userSettings = component.userSettings()

            offlineContentMetadataProvider = appComponent.offlineContentMetadataProvider()
            // This is constructed here around the app-wide network monitor, instead of being taken
            // ready-made from the component like the neighbouring dependencies.
            networkConnectionProvider =
                NetworkConnectionUseCase(component.appComponent.networkMonitorProvider.get(), 0)
            streamUrlProvider = component.streamUrlProvider()
            offlineContentChallenger = component.offlineContentChallenger()
            offlineModeBroadcaster = component.offlineModeBroadcaster()
            offlineTracker = component.offlineTracker()
            downloadScheduler = component.downloadScheduler()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView {
            OfflineModeContentScreen(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.nav_offline_mode_content)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The navigator is set once per view creation rather than on every resume. Returning to
        // the screen without recreating the view keeps the same navigator.
        viewModel.initCoreDependencies(navigation = OfflineModeContentNavigator(navigation()))
    }
}
