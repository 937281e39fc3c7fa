@file:JvmName("FragmentComponentsKt")

package injection

import androidx.fragment.app.Fragment
import app.di3.ActivityComponent
import helpers.FragmentHelpers

/**
 * The component of the activity that hosts this fragment, for a fragment that injects itself or
 * its view model once attached; before that there is no activity to ask.
 */
fun Fragment.fragmentComponent(): ActivityComponent = FragmentHelpers.activityComponent(this)
