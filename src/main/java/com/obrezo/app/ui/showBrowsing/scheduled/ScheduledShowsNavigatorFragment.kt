/*
 * Hosts the scheduled-shows navigator screen in Compose. Its view model is shared across the
 * scheduledShowsNavigatorFragment navigation graph. onAttach fills in the view model's
 * dependencies and onCreateView renders the navigator. onResume sets the title from a string
 * resource, and onViewCreated starts the view model with a ScreenNavigation built around the
 * current NavController.
 */
package com.obrezo.app.ui.showBrowsing.scheduled

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.obrezo.app.R
import injection.FragmentInjection
import navigators.ScreenNavigation
import scheduling.ScheduledShowsNavigatorViewModel
import composeview.composeView

class ScheduledShowsNavigatorFragment : Fragment() {
    /**
     * Scoped to the navigation graph's back-stack entry, so every destination in that graph shares
     * it. Access fails if that graph is not on the back stack.
     */
    private val showsViewModel: ScheduledShowsNavigatorViewModel by navGraphViewModels(R.id.scheduledShowsNavigatorFragment)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = FragmentInjection.component(this)
        // Dependencies are assigned on every attach, before start is called in onViewCreated.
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
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        composeView {
            ShowNavigatorFragment(showsViewModel)
        }

    override fun onResume() {
        super.onResume()

        // Set on every resume, so the schedule title comes back after other screens change it.
        requireActivity().setTitle(R.string.nav_schedule)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called on each view creation; the second ScreenNavigation argument is passed exactly as
        // written.
        showsViewModel.start(navigation = ScreenNavigation(findNavController(), 3))
    }
}
