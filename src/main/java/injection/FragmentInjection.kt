package injection

import androidx.fragment.app.Fragment
import app.di3.ActivityComponent
import helpers.FragmentHelpers

/**
 * The component of the activity hosting a screen that hands its view models their members itself;
 * the show browsing screens ask it under this name once attached.
 */
object FragmentInjection {
    fun component(fragment: Fragment): ActivityComponent = FragmentHelpers.activityComponent(fragment)
}
