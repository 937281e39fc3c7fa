@file:JvmName("ActivityComponents")

package injection

import androidx.fragment.app.Fragment
import app.di3.ActivityComponent
import helpers.FragmentHelpers

/** The component of the activity hosting [fragment]; the fragment must be attached. */
fun activityComponentOf(fragment: Fragment): ActivityComponent = FragmentHelpers.activityComponent(fragment)

/** The same component, for a Kotlin screen that asks for it from inside; it must be attached. */
fun Fragment.activityComponent(): ActivityComponent = FragmentHelpers.activityComponent(this)
