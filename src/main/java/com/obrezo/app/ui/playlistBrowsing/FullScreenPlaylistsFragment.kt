/*
 * Shows a set of playlists full screen, on top of the shared playlists base fragment. onAttach
 * wires repositories, analytics and player and radio source use cases into the view model.
 * onViewCreated then starts the view model with a navigation object from createNavigation. The two
 * overrides give the base class a fixed source built from the navigation argument and navigation
 * bound to this fragment's controller.
 */
package com.obrezo.app.ui.playlistBrowsing

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import injection.fragmentComponent
import playlistbrowsing.FixedPlaylistSource
import playlistbrowsing.FullScreenPlaylistsViewModel
import playlistbrowsing.PlaylistSource
import playlistnavigation.FullScreenPlaylistsNavigation
import playlistnavigation.PlaylistsNavigation
import playlists.BasePlaylistsFragment
import playlists.FullScreenPlaylistsFragmentArgs

/**
 * Full screen presentation of a collection of playlists.
 */
class FullScreenPlaylistsFragment : BasePlaylistsFragment() {

    private val args: FullScreenPlaylistsFragmentArgs by navArgs()

    private val playlistViewModel: FullScreenPlaylistsViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = fragmentComponent(this)
        with(playlistViewModel) {
            analyticsHandler = appComponent.singleton.analyticsHandler()
            analyticsService = appComponent.analyticsService()
            channelRepository = appComponent.singleton.channelRepositoryProvider.get()
            deletePlaylistUseCase = appComponent.deletePlaylistUseCase()
            playlistsRepository = appComponent.singleton.playlistsRepositoryProvider.get()
            favoritesApi = appComponent.singleton.apiClient()
            getPlayerSourceUseCase = appComponent.getPlayerSourceUseCase()
            getRadioSourceUseCase = appComponent.getRadioSourceUseCase()
        }
    }

    override fun onStart() {
        super.onStart()
        // An empty title clears whatever the previous screen left on the activity, each time this
        // fragment starts.
        requireActivity().setTitle("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // createNavigation builds a new FullScreenPlaylistsNavigation on every call, so the
        // instance passed here is separate from any other caller's.
        playlistViewModel.init(createNavigation())
    }

    override fun createSource(): PlaylistSource = FixedPlaylistSource(args.source)

    override fun createNavigation(): PlaylistsNavigation = FullScreenPlaylistsNavigation(findNavController())
}
