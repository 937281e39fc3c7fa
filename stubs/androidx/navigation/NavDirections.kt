// Stand-in for androidx.navigation.NavDirections (AndroidX ships it only from Google's repository).
package androidx.navigation

import android.os.Bundle

// Kotlin properties, as in the library: Kotlin directions override them as vals, Java ones
// implement getActionId() and getArguments().
interface NavDirections {
    val actionId: Int

    val arguments: Bundle
}
