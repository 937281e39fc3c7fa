/*
 * Hosts the external media settings screen as a Compose view backed by a view model. onAttach
 * fills in the view model's dependencies, including a supported-media repository and an
 * ExternalMediaPrefs object built from the preferences store and device info providers.
 * fragmentComposeView creates the view. onViewCreated then initialises the view model with
 * settings navigation, and onStart sets the screen title on the activity.
 */
package com.obrezo.app.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment as b_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import appcore.ExternalMediaPrefs
import com.obrezo.app.R
import composehost.fragmentComposeView
import externalmedia.ExternalMediaPreferencesViewModel
import injection.fragmentComponent
import media.SupportedMediaRepository
import settingsnavigation.SettingsNavigation

/**
 * A fragment showing the external media preferences.
 */
class ExternalMediaPreferencesFragment : b_2() {

    private val viewModel: ExternalMediaPreferencesViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = fragmentComponent(this)
        with(viewModel) {
            analyticsHandler = appComponent.singleton.analyticsHandler()
            analyticsService = appComponent.analyticsService()
            channelRepository = appComponent.singleton.channelRepositoryProvider.get()
            deletePlaylistUseCase = appComponent.deletePlaylistUseCase()
            playlistsRepository = appComponent.singleton.playlistsRepositoryProvider.get()
            favoritesApi = appComponent.singleton.apiClient()
            getPlayerSourceUseCase = appComponent.getPlayerSourceUseCase()
            getRadioSourceUseCase = appComponent.getRadioSourceUseCase()
            // This repository and prefs below both take the preferences store from the same
            // provider, each through its own get call.
            supportedMediaRepository = SupportedMediaRepository(appComponent.singleton.preferencesStoreProvider.get())
            prefs = ExternalMediaPrefs(appComponent.singleton.preferencesStoreProvider.get(), appComponent.singleton.deviceInfoProvider.get())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = fragmentComposeView(this) {
        ExternalMediaPreferences(viewModel)
    }

    override fun onStart() {
        super.onStart()
        // The title is set in onStart rather than only once, so it is restored whenever the
        // fragment starts again, for instance after the user returns from another screen.
        requireActivity().setTitle(R.string.nav_external_media_preferences)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.init(SettingsNavigation(findNavController(), 1))
    }
}
