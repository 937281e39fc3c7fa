package app.util

import androidx.fragment.app.Fragment
import app.channel.viewmodel.ChannelsViewModel
import app.di3.ActivityComponent
import helpers.FragmentHelpers

/**
 * The component of the activity that hosts a screen, as the channel lists ask it to fill in
 * their view model's dependencies.
 */
class FragmentInjector private constructor(@JvmField val component: ActivityComponent) {

    fun inject(viewModel: ChannelsViewModel) = component.injectService(viewModel)

    companion object {
        @JvmStatic
        fun forFragment(fragment: Fragment) = FragmentInjector(FragmentHelpers.activityComponent(fragment))
    }
}
