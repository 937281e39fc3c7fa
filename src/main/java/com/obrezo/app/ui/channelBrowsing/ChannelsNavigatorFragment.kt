package com.obrezo.app.ui.channelBrowsing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.channel.viewmodel.ChannelsNavigatorViewModel
import app.channel.viewmodel.LoadingState
import app.channels.ui.ChannelPagerAdapter
import app.channels.ui.ChannelsNavigatorHostFragment
import app.channels.ui.PageChangeDispatcher
import app.login.CallbackAdapter
import app.toolbar.ToolbarTabsInfo
import com.google.android.material.tabs.TabLayoutMediator
import com.obrezo.app.R
import app.databinding.PagerBinding as FragmentChannelsNavigatorBinding
import com.google.android.material.tabs.TabLayout
import injection.fragmentComponent
import logging.Logger2
import app.playlist.ui.PlaylistsNavigatorHost as NavigationEvents
import navigator.ChannelsNavigatorCallback
import navigator.ChannelsNavigatorFragmentArgs
import app.routing.ObserverAdapter as ObserverWrapper
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Content comes from the layout given to Fragment, so onCreateView only adds the separately
 * inflated tab layout.
 */
class ChannelsNavigatorFragment : Fragment(R.layout.channels_navigator_container) {
    private val log = Logger2("ChannelsNavigatorFragment")
    private val args: ChannelsNavigatorFragmentArgs by navArgs()
    private val binding: FragmentChannelsNavigatorBinding by viewBinding(FragmentChannelsNavigatorBinding::bind)
    /**
     * The view model is scoped to the channels navigation graph, so tab and toolbar state outlive
     * this fragment while the graph is on the back stack.
     */
    private val viewModel: ChannelsNavigatorViewModel by navGraphViewModels(R.id.channels_nav_graph)

    private var tabLayout: TabLayout? = null
    private var tabsSetUp: Boolean = false
    @JvmField var cachedTab: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection targets the view model, which must be created here because navGraphViewModels
        // needs the nav controller once attached.
        fragmentComponent().inject(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent so it is not attached to the fragment view; whoever shows it
        // must add it elsewhere.
        tabLayout = inflater.inflate(R.layout.channels_tab_layout, null, false) as TabLayout
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so the next view rebuilds its tabs instead of reusing state from the destroyed
        // view.
        tabsSetUp = false
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.channels_title)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when no tab is cached, which reads back as the -1 default.
        cachedTab?.let { outState.putInt(TAB_STORE, it) }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A cached tab kept in memory across a view rebuild wins over the saved bundle; -1 means
        // nothing was saved and maps back to null.
        if (cachedTab == null) {
            cachedTab = savedInstanceState?.getInt(TAB_STORE, -1)
                ?.takeIf { it != -1 }
        }

        viewModel.tabState.observe(
            viewLifecycleOwner,
            ObserverWrapper(
                7,
                ChannelsNavigatorCallback(
                    this,
                    0
                )
            )
        )

        viewModel.toolbarState.observe(
            viewLifecycleOwner,
            ObserverWrapper(
                7,
                ChannelsNavigatorCallback(
                    this,
                    1
                )
            )
        )

        // The navigator is stored on the view model and bound with the same instance, tying it to
        // this view's nav controller and pager.
        viewModel.openScreen(
            NavigationEvents(findNavController(), binding.pager)
                .also { viewModel.navigator = it }
        )
    }

    /**
     * The progress bar shows while the followed channels are checked; then the pager is set up
     * once, on the cached tab, else on the followed tab when the member follows channels.
     */
    fun showTabs(state: LoadingState?) {
        binding.progressBar.visibility = if (state == LoadingState.LOADING) View.VISIBLE else View.GONE
        if (state == null || state == LoadingState.LOADING || tabsSetUp) return
        val pager = binding.pager
        pager.adapter = ChannelPagerAdapter(this, 0)
        pager.registerOnPageChangeCallback(PageChangeDispatcher(this, 0))
        // The adapter's tab configuration gives the four tabs their titles.
        tabLayout?.let { TabLayoutMediator(it, pager, CallbackAdapter(this, TAB_TITLES)).attach() }
        val tab = cachedTab
            ?: if (state == LoadingState.FOLLOWED_CHANNELS_AVAILABLE) FOLLOWED_TAB else ChannelsNavigatorHostFragment.DEFAULT_TAB_INDEX
        pager.setCurrentItem(tab, false)
        tabsSetUp = true
    }

    /** The screen's tabs stand in the toolbar, which the activity owns, rather than in its view. */
    fun showToolbarTabs() {
        val tabs = tabLayout ?: return
        val info = ToolbarTabsInfo(tabs)
        viewModel.toolbarTabs = info
        viewModel.getToolbarUpdater().register(info)
    }

    private companion object {
        // The tab titles callback, written in Java, reads the screen's delegated properties here,
        // as Kotlin keeps them for its own accessors.
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty1<ChannelsNavigatorFragment, *>> =
            arrayOf(ChannelsNavigatorFragment::args, ChannelsNavigatorFragment::binding, ChannelsNavigatorFragment::viewModel)
        const val TAB_STORE = "ChannelsNavigatorFragment.CachedTab"
        // The adapter's number for the tab titles; no other callback of it reads this number.
        const val TAB_TITLES = 7
        // The pager's last page lists the followed channels.
        const val FOLLOWED_TAB = 3
    }
}
