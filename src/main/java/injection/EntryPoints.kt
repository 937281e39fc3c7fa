package injection

import androidx.fragment.app.Fragment
import app.di3.ActivityComponent
import helpers.FragmentHelpers

/**
 * Where a Kotlin screen that injects its view model by hand gets the component: the one of the
 * main activity that hosts it, so only once the fragment is attached.
 */
object EntryPoints {
    fun fragmentComponent(fragment: Fragment): ActivityComponent = FragmentHelpers.activityComponent(fragment)
}

/** The same component for a screen that names it as a plain function. */
fun fragmentComponent(fragment: Fragment): ActivityComponent = FragmentHelpers.activityComponent(fragment)
