/*
 * Hosts a Compose show navigator whose view model is shared across the mixShowsNavigatorFragment
 * navigation graph. onAttach gives that view model its dependencies and a MixShowsUseCase.
 * onViewCreated then calls execute with a navigation wrapper and the channel filter from the
 * arguments.
 */
package com.obrezo.app.ui.showBrowsing.mix

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.obrezo.app.R
import injection.FragmentInjection
import routing.MixShowsNavigation
import showbrowsing.MixShowsNavigatorFragmentArgs
import shows.MixShowsNavigatorViewModel
import composeview.composeView
import usecases.MixShowsUseCase

class MixShowsNavigatorFragment : Fragment() {
    /**
     * Scoped to the navigation graph's back-stack entry, so every destination in that graph gets
     * this same instance. Access fails if that graph is not on the back stack.
     */
    private val showsViewModel: MixShowsNavigatorViewModel by navGraphViewModels(R.id.mixShowsNavigatorFragment)
    private val argsViewModel: MixShowsNavigatorFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = FragmentInjection.component(this)
        // Assigned on every attach; this happens before execute is called in onViewCreated.
        showsViewModel.apply {
            val appComponent = component.appComponent
            dispatchers = appComponent.dispatchers()
            tracker = component.tracker()
            notifier = appComponent.notifierProvider.get()
            router = component.router()
            sessionStore = appComponent.sessionStoreProvider.get()
            resourceProvider = appComponent.resourceProvider()
            errorReporter = component.errorReporter()
            connectivity = component.connectivity()
            // The use case is built from the show repository provider; the second argument is
            // passed exactly as written.
            showsUseCase = MixShowsUseCase(component.appComponent.showRepositoryProvider.get(), 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        composeView {
            ShowNavigatorFragment(showsViewModel)
        }

    override fun onResume() {
        super.onResume()

        requireActivity().setTitle("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on each view creation, handing the view model a navigation around the current
        // NavController together with the argument's channel filter.
        showsViewModel.execute(
            navigation = MixShowsNavigation(findNavController()),
            channelFilter = argsViewModel.channelFilter
        )
    }
}
