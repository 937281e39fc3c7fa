@file:JvmName("FragmentNavigation")

package shared

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * The navigation controller of the host that shows this fragment, which the screens' navigators
 * wrap; the fragment must be in a navigation host, so this is asked for once its view exists.
 */
fun Fragment.navigation(): NavController = findNavController()
