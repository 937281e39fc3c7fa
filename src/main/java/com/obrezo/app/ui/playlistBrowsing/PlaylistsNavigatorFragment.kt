/*
 * Hosts the playlists section: a ViewPager whose tabs live in a separately inflated TabLayout.
 * onViewCreated restores the cached tab and the consumed deep-link flags, subscribes to the view
 * model's messages, state and loading flag, then installs a PlaylistsNavigatorHost and opens the
 * screen. The state and loading observers call setupViewPager until tabListenerAttached becomes
 * true. The first call on a given view sets the adapter, page callback and TabLayoutMediator. Each
 * call also applies a deep-link tab or slug from the navigation arguments. onDestroyView clears
 * the flag so that the next view goes through setup again.
 */
package com.obrezo.app.ui.playlistBrowsing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.obrezo.app.R
import com.obrezo.app.databinding.FragmentPlaylistsNavigatorBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import di.appComponent
import kotlinx.coroutines.launch
import app.channels.ui.ChannelPagerAdapter
import app.channels.ui.PageChangeDispatcher
import app.playlist.ui.PlaylistsNavigatorHost
import app.playlist.ui.PlaylistsNavigatorArgs
import app.playlist2.FollowedPlaylistsState
import playlistviewmodels.PagerIndex
import app.playlist2.PlaylistsScreenViewModel
import app.playlist2.FollowedStateUpdater
import app.toolbar.ToolbarTabsInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class PlaylistsNavigatorFragment : Fragment(R.layout.fragment_playlists_navigator) {

    /**
     * The view model is scoped to the playlists_navigation graph, so other destinations in that
     * graph share the same instance.
     */
    val viewModel: PlaylistsScreenViewModel by navGraphViewModels(R.id.playlists_navigation)
    private val argsViewModel: PlaylistsNavigatorArgs by navArgs()

    val binding: FragmentPlaylistsNavigatorBinding by viewBinding(FragmentPlaylistsNavigatorBinding::bind)

    /**
     * Inflated without a parent in onCreateView; this fragment only hands it to ToolbarTabsInfo
     * and the TabLayoutMediator.
     */
    lateinit var toolbarTabLayout: TabLayout

    /**
     * Set only when a ToolbarTabsInfo is attached in setupViewPager. While it is true, the state
     * and loading observers stop calling setup.
     */
    @JvmField var tabListenerAttached: Boolean = false

    /**
     * The tab to open, kept across instance state saves.
     */
    @JvmField var cachedTab: Int? = null

    /**
     * These flags make the slug navigation and the tag filter from the deep link run once. Saving
     * them in the instance state keeps them from running again after the fragment is recreated.
     */
    private var slugConsumed: Boolean = false
    private var tagConsumed: Boolean = false

    private val messagesObserver = Observer<Any?> { toolbarTabLayout.requestLayout() }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection happens before onViewCreated first touches the view model.
        appComponent().inject(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // super.onCreateView still inflates the constructor layout; the tab layout is built here
        // as a separate view.
        toolbarTabLayout = inflater.inflate(R.layout.navigation_tab_layout, null) as TabLayout
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The next view's observers must be able to run setupViewPager again, so the flag is
        // cleared with the old view.
        tabListenerAttached = false
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.action_playlists)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null cachedTab writes nothing, which the restore step reads back as -1 and then null.
        cachedTab?.let { tab ->
            outState.putInt(KEY_CACHED_TAB, tab)
        }
        outState.putBoolean(KEY_SLUG_CONSUMED, slugConsumed)
        outState.putBoolean(KEY_TAG_CONSUMED, tagConsumed)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, with no saved key getInt returns -1 and takeIf yields null, while a saved 2
        // is restored as 2.
        cachedTab = savedInstanceState?.getInt(KEY_CACHED_TAB, -1)?.takeIf { it != -1 }
        // The containsKey checks keep the current flag values when the bundle is null or lacks the
        // key.
        if (savedInstanceState?.containsKey(KEY_SLUG_CONSUMED) == true) {
            slugConsumed = savedInstanceState.getBoolean(KEY_SLUG_CONSUMED, false)
        }
        if (savedInstanceState?.containsKey(KEY_TAG_CONSUMED) == true) {
            tagConsumed = savedInstanceState.getBoolean(KEY_TAG_CONSUMED, false)
        }

        // Reading contentIfNotHandled only marks each message event as handled; nothing else is
        // done with it.
        viewModel.messages.observe(viewLifecycleOwner) { messageEvent -> messageEvent.contentIfNotHandled }
        viewModel.state.observe(viewLifecycleOwner) { if (!tabListenerAttached) setupViewPager() }
        // The first state comes only from the load that setup starts, so the first setup is given
        // by the loading flag that the screen's UI sets once it is shown for an enabled feature.
        viewModel.loading.observe(viewLifecycleOwner) { if (it == true && !tabListenerAttached) setupViewPager() }

        val viewPager = binding.playlistsViewpager
        val navigation = PlaylistsNavigatorHost(findNavController(), viewPager)
        viewModel.navigation = navigation
        // navigation is assigned before openScreen, so the view model has it from the start of
        // opening.
        viewModel.openScreen(navigation)
    }

    /**
     * Sets the ViewPager with the appropriate Adapter and attaches TabLayoutMediator
     */
    fun setupViewPager() {
        val viewPager = binding.playlistsViewpager
        // The adapter is null only on the first call for this view. This guard keeps the page
        // callback and the mediator from being added twice.
        val firstSetup = viewPager.adapter == null
        if (firstSetup) viewPager.adapter = ChannelPagerAdapter(this, 1)

        // A dispatcher is built on every call, but only the one from the first setup is
        // registered.
        val pageChangeDispatcher = PageChangeDispatcher(this, 4)
        if (firstSetup) viewPager.registerOnPageChangeCallback(pageChangeDispatcher)

        // If there's a tab specified in the args, use it instead of the cached/restored
        // or default tab. Also check for a slug to redirect to a specific playlist.
        val deepLinkTab = argsViewModel.tab
        if (deepLinkTab != null) {
            // For example, tab "popular" maps to POPULAR_PLAYLISTS.ordinal, while any unknown
            // value such as "chill-mix" is treated as a playlist slug.
            val deepLinkIndex = when (deepLinkTab) {
                "followed" -> PagerIndex.FOLLOWED_PLAYLISTS.ordinal
                "new" -> PagerIndex.NEW_PLAYLISTS.ordinal
                "popular" -> PagerIndex.POPULAR_PLAYLISTS.ordinal
                else -> {
                    if (!slugConsumed) {
                        slugConsumed = true
                        // Treat it as a slug and navigate directly to playlist show
                        val playValue = argsViewModel.play?.lowercase()
                        // For example, play "Yes" becomes "yes" and gives true, while a missing
                        // play value gives null, which is not in the set, so false.
                        val playBool = playValue in setOf("1", "y", "yes", "true")
                        val bundle = Bundle().apply {
                            putLong("playlistId", -1L)
                            putString("playlistSlug", deepLinkTab)
                            putBoolean("play", playBool)
                        }
                        viewModel.navigation.navController.navigate(R.id.showPlaylistFragment, bundle, null)
                    }
                    // A null index leaves the pager position as it is.
                    null
                }
            }
            if (deepLinkIndex != null) {
                // Only the slug and tag are consumed once; a recognised tab argument overrides
                // cachedTab and the current page on every setup call.
                cachedTab = deepLinkIndex
                // Apply tag filter from deep link if present
                if (deepLinkTab == "popular" || deepLinkTab == "new") {
                    val tagFromArgs = argsViewModel.tag
                    if (tagFromArgs != null && !tagConsumed) {
                        tagConsumed = true
                        viewModel.mutableTags.k(tagFromArgs)
                    }
                }
                // Set current item without animation
                viewPager.setCurrentItem(deepLinkIndex, false)
            }
        }


        // While the state is LOADING no tab listener is attached and the flag stays false, so
        // later state or loading updates call setup again. If tabsReady is false, the listener is
        // parked in pendingTabsInfo rather than registered.
        if (viewModel.state.value != FollowedPlaylistsState.LOADING) {
            val listener = ToolbarTabsInfo(toolbarTabLayout)
            if (viewModel.tabsReady) {
                viewModel.tabRegistry.register(listener)
            } else {
                viewModel.pendingTabsInfo = listener
            }
            tabListenerAttached = true
        }

        // The mediator's configuration lambda is empty, so no tab text or icon is set here.
        if (firstSetup) TabLayoutMediator(toolbarTabLayout, viewPager) { _, _ -> }.attach()
        viewModel.messages.i(messagesObserver)

        // FollowedStateUpdater runs in the view model's scope only when no state has been posted
        // yet.
        if (viewModel.state.value == null) {
            viewModel.viewModelScope.launch {
                FollowedStateUpdater(viewModel).run()
            }
        }
    }

    companion object {
        private const val KEY_CACHED_TAB = "PlaylistsNavigatorFragment.CachedTab"
        private const val KEY_SLUG_CONSUMED = "PlaylistsNavigatorFragment.SlugConsumed"
        private const val KEY_TAG_CONSUMED = "PlaylistsNavigatorFragment.TagConsumed"

        // The state handler reads the binding through this entry, the way the Java screens keep
        // their delegated properties.
        @JvmField val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(PlaylistsNavigatorFragment::binding)
    }
}
