// Stands in for Jetpack Compose material3's FadeInFadeOutAnimationItem (private to SnackbarHost.kt),
// as the library's lowered snackbar host in the app (app/ui/tracks/AppUtils.kt) builds it: the
// shrunk item keeps only its transition, the composable that shows an item's content, under a.
package P

import androidx.compose.runtime.internal.ComposableLambda

class Z_2(@JvmField val a: ComposableLambda)
