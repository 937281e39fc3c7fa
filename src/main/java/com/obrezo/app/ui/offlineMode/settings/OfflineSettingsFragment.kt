/*
 * Shows the offline settings screen. On attach the fragment gives the ViewModel the common
 * services and use cases built over offline preferences, offline storage, access tokens and the
 * network monitor, and the Compose screen reads that ViewModel. Observation of offline content
 * state follows the started state, data is refreshed on each resume, and the navigator is set when
 * the view is created.
 */
package com.obrezo.app.ui.offlineMode.settings

import accesstoken.EnabledAccessTokensUseCase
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
import navigators.ScreenNavigator
import offlinemode.OfflineSettingsViewModel
import offlinequality.OfflineQualityRemainingMinutesUseCase
import offlinesettings.OfflineFeaturesEnabledUseCase
import offlinesettings.OfflinePreferenceUseCase
import offlinespeed.MegabitsPerSecondOfflineSpeedUseCase
import shared.navigation

class OfflineSettingsFragment : Fragment() {

    private val viewModel by viewModels<OfflineSettingsViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = EntryPoints.fragmentComponent(this)
        val appComponent = component.appComponent

        viewModel.apply {
            accountState = appComponent.accountState()
            premiumUseCase = component.premiumUseCase()
            sessionManager = appComponent.sessionManagerProvider.get()
            analyticsTracker = component.analyticsTracker()
            messagePresenter = appComponent.messagePresenterProvider.get()
            remoteConfig = appComponent.remoteConfig()
            purchaseFlow = component.purchaseFlow()
            userSettings = component.userSettings()

            // Each use case asks the provider separately, so whether they share one preferences
            // instance depends on the provider's scope.
            offlineFeaturesEnabledUseCase =
                OfflineFeaturesEnabledUseCase(appComponent.offlinePreferencesProvider.get())
            // The same OfflinePreferenceUseCase class backs both the audio quality and the buffer
            // limit settings, told apart only by the second constructor argument.
            updateOfflineAudioQualityUseCase =
                OfflinePreferenceUseCase(appComponent.offlinePreferencesProvider.get(), 1)
            updateBufferLimitUseCase =
                OfflinePreferenceUseCase(appComponent.offlinePreferencesProvider.get(), 0)
            offlineQualityRemainingMinutesUseCase = OfflineQualityRemainingMinutesUseCase(
                appComponent.offlineStorageProvider.get(),
                appComponent.offlinePreferencesProvider.get(),
            )
            megabitsPerSecondOfflineSpeedUseCase =
                MegabitsPerSecondOfflineSpeedUseCase(appComponent.offlineStorageProvider.get())
            enabledAccessTokensUseCase =
                EnabledAccessTokensUseCase(appComponent.accessTokenStoreProvider.get())
            networkConnectionUseCase =
                NetworkConnectionUseCase(appComponent.networkMonitorProvider.get(), 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView {
            OfflineSettingsScreen(viewModel)
        }
    }

    override fun onStart() {
        // This is called before super.onStart and paired with the stop in onStop. Observation
        // therefore runs only while the fragment is started, and a stopped screen does not keep
        // listening.
        viewModel.startObservingOfflineContentState()
        super.onStart()
    }

    override fun onStop() {
        viewModel.stopObservingOfflineContentState()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.nav_offline_settings)

        // This runs on each resume, so values changed elsewhere while the screen was paused are
        // reloaded when it returns.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.initCoreDependencies(navigation = ScreenNavigator(navigation(), 2))
    }
}
