/*
 * Shows a radio show's details as one scrolling list, with a header row above the show's episodes.
 * Both adapters are built in R with view-model method references as their callbacks. MergeAdapter
 * then joins them into the single RecyclerView. Four view-model streams feed the adapters. Once
 * they are subscribed, start receives a FragmentNavigation and the show id, slug and title from
 * the navigation arguments.
 */
package com.obrezo.app.ui.showDetails

import adapters.MergeAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.b_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.viewBinding
import cb.f_2
import com.obrezo.app.databinding.FragmentRadioShowDetailsBinding
import com.obrezo.zr.R
import injection.activityComponent
import navigation.FragmentNavigation
import showdetails.RadioShowDetailsFragmentArgs
import showdetails.RadioShowDetailsHeaderAdapter
import showdetails.RadioShowEpisodesAdapter
import viewmodel.RadioShowDetailsViewModel

class RadioShowDetailsFragment : b_2(R.layout.fragment_radio_show_details) {

    private val binding by viewBinding(FragmentRadioShowDetailsBinding::bind)

    private val viewModel: RadioShowDetailsViewModel by viewModels()

    private val args: RadioShowDetailsFragmentArgs by navArgs()

    /**
     * Assigned in R because its callbacks point at the view model; reading it before that
     * assignment throws, as with any unset lateinit property.
     */
    private lateinit var headerAdapter: RadioShowDetailsHeaderAdapter

    private lateinit var episodesAdapter: RadioShowEpisodesAdapter

    override fun C(context: Context) {
        super.C(context)
        // Fills the view model's dependencies from the hosting component
        activityComponent().inject(viewModel)
    }

    override fun D(savedInstanceState: Bundle?) {
        super.D(savedInstanceState)
        W().setTitle("")
    }

    override fun R(view: View, savedInstanceState: Bundle?) {
        // Every header action is a bound reference to a view-model method, so the adapter calls
        // navigation, follow, share and airing-playback handling without any logic in this
        // fragment.
        headerAdapter = RadioShowDetailsHeaderAdapter(
            viewModel::navigateToChannelDetails,
            viewModel::toggleFollow,
            viewModel::shareShow,
            viewModel::togglePlaybackOfAiringShow
        )
        // loadEpisodes is handed to the adapter itself, so the adapter, not the fragment, decides
        // when it is called.
        episodesAdapter = RadioShowEpisodesAdapter(
            viewModel::togglePlayEpisode,
            viewModel::loadEpisodes
        )
        binding.recyclerView.apply {
            // One combined adapter lets the header and the episodes share a single list, with the
            // header adapter passed first.
            setAdapter(
                MergeAdapter(headerAdapter, episodesAdapter)
            )
            layoutManager = LinearLayoutManager(X())
        }
        // The header is a single value, so it is wrapped in a one-element list to fit submitList.
        viewModel.showHeader.e(u()) { headerAdapter.submitList(listOf(it)) }
        viewModel.episodes.e(u()) { episodesAdapter.submitList(it) }
        // Loading state and airing-playback state reach the adapters apart from the list data, so
        // they can change without resubmitting a list.
        viewModel.isLoadingEpisodes.e(u()) { episodesAdapter.setLoading(it) }
        viewModel.airingShowPlayback.e(u()) { headerAdapter.setAiringShowPlayback(it) }
        // Called after the four subscriptions above, so anything the view model emits once started
        // already has a receiver.
        viewModel.start(
            FragmentNavigation(f_2.n(this)),
            args.showId,
            args.showSlug,
            args.showTitle
        )
    }
}
