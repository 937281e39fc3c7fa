/*
 * Adapts ScheduledShowsFragment to a full-screen destination. It supplies a title taken from the
 * arguments, a navigation tied to this destination's id, and a filter converted from the
 * parcelable argument.
 */
package com.obrezo.app.ui.showBrowsing.scheduled

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obrezo.app.R
import routing.FullScreenScheduledShowsNavigation
import schedule.FullScreenScheduledShowsFragmentArgs
import schedule.ScheduledShowsFragment

class FullScreenScheduledShowsFragment : ScheduledShowsFragment() {
    private val argsViewModel: FullScreenScheduledShowsFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume, so the title is restored when this screen returns.
        requireActivity().setTitle(argsViewModel.title)
    }

    override fun createNavigation() =
        FullScreenScheduledShowsNavigation(findNavController(), R.id.fullScreenScheduledShowsFragment)

    /**
     * The parcelable argument is turned into the domain filter through toChannelFilter.
     */
    override fun scheduledShowsFilter() = argsViewModel.channelFilterParcelable.toChannelFilter()
}
