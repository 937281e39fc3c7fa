@file:JvmName("ViewBindings")

package ext

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The fragment's nav controller lookup under the name the privacy settings screen calls it by.
 */
fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
