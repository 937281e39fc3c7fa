// Stand-in for Jetpack Compose material3's DrawerState, under the short name the shrinker gave it,
// with only what the drawer's velocity threshold lowered into the app
// (app.provider.DispatchingLambda kind 4) reads: the density the drawer was laid out at, which
// the drawer composables set, and a, the state's private requireDensity.
package P

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class W_2 {
    @JvmField var density: Density? = null

    companion object {
        @JvmStatic
        fun a(state: W_2): Density = requireNotNull(state.density) {
            "The density on DrawerState ($state) was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?"
        }
    }
}

/** Density's toPx for a dp value, under the short name the lowered threshold calls. */
fun Density.Z(dp: Dp): Float = dp.toPx()
