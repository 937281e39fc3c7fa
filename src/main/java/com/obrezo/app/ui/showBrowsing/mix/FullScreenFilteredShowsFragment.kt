/*
 * Shows a full-screen list of shows narrowed to the channel filter given in the navigation
 * arguments. It relies on two view models: a host view model taken from the parent fragment, and a
 * filtered-shows view model owned by this fragment. onAttach fills in both view models'
 * dependencies before any view exists. onViewCreated then shows the view model's messages as
 * toasts and gives both view models one navigation object. It sets the filter and calls load last,
 * so the view model has its dependencies, navigation and filter before loading starts.
 */
package com.obrezo.app.ui.showBrowsing.mix

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obrezo.app.R
import injection.FragmentInjection
import routing.FullScreenFilteredShowsNavigation
import showbrowsing.FullScreenFilteredShowsFragmentArgs
import shows.FilteredShowsHostViewModel
import shows.FilteredShowsViewModel
import composeview.composeView
import usecases.ChannelFilterUseCase

class FullScreenFilteredShowsFragment : Fragment() {
    /**
     * Generated destination arguments, read lazily from this fragment's arguments. Their
     * channelFilter is used both as the activity title and as the filter to load.
     */
    private val argsViewModel: FullScreenFilteredShowsFragmentArgs by navArgs()
    /**
     * Scoped to the parent fragment, so sibling children of that parent share this instance.
     * requireParentFragment throws if this fragment has no parent fragment.
     */
    private val parentViewModel: FilteredShowsHostViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Scoped to this fragment, so it survives configuration changes while the fragment itself is
     * recreated.
     */
    private val filteredShowsViewModel: FilteredShowsViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = FragmentInjection.component(this)
        // Dependencies are assigned again on every attach, so a retained view model gets this
        // fragment's current components.
        parentViewModel.apply {
            val appComponent = component.appComponent
            dispatchers = appComponent.dispatchers()
            tracker = component.tracker()
            notifier = appComponent.notifierProvider.get()
            router = component.router()
            sessionStore = appComponent.sessionStoreProvider.get()
            resourceProvider = appComponent.resourceProvider()
            errorReporter = component.errorReporter()
            connectivity = component.connectivity()
        }
        val filteredComponent = FragmentInjection.component(this)
        filteredShowsViewModel.apply {
            followingManager = filteredComponent.followingManager()
            playerController = filteredComponent.playerController()
            showFormatter = filteredComponent.showFormatter()
            dateProvider = filteredComponent.dateProvider()
            val appComponent = filteredComponent.appComponent
            resourceProvider = appComponent.resourceProvider()
            // A new use case is built on each attach from the channel-filter repository provider;
            // the second argument is passed exactly as written.
            channelFilterUseCase = ChannelFilterUseCase(appComponent.channelFilterRepositoryProvider.get(), 2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        composeView {
            FilteredShowsFragment(filteredShowsViewModel)
        }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the title comes back whenever this screen returns to the
        // foreground.
        requireActivity().setTitle(argsViewModel.channelFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each string the view model emits is shown as a short toast in this fragment's context.
        val showMessage: (String) -> Unit = { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // recreated view therefore does not add a second observer.
        filteredShowsViewModel.messages.observe(viewLifecycleOwner, showMessage)

        val navigation = FullScreenFilteredShowsNavigation(findNavController(), R.id.fullScreenFilteredShowsFragment)
        // The same navigation instance goes to the host view model and to the filtered view model
        // below.
        parentViewModel.setUpNavigation(navigation)

        filteredShowsViewModel.apply {
            navController = navigation
            detailNavigation = navigation

            // The filter must be set before load(), which runs every time the view is created.
            channelFilter = argsViewModel.channelFilter
            load()
        }
    }
}
