// Stand-in for the private constants of Jetpack Compose material3's navigation drawer
// (NavigationDrawer.kt), under the short name the shrinker gave their file, with the one the
// drawer's velocity threshold lowered into the app (app.provider.DispatchingLambda kind 4) reads.
package P

import androidx.compose.ui.unit.dp

object U_2 {
    /** DrawerVelocityThreshold: a fling faster than this opens or closes the drawer. */
    val c = 400.dp
}
