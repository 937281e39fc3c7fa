// Stands in for Jetpack Compose material3's FadeInFadeOutState (private to SnackbarHost.kt): the
// snackbar host's current key, the items it fades in and out, and the scope to run again when an
// item has faded out. The library's lowered code in the app (app.ui.tracks.AppUtils.kt,
// app.provider.DispatchingLambda kind 5) reads them under their short names a, b and c.
package androidx.compose.material3

import androidx.compose.runtime.RecomposeScopeImpl

class FadeInFadeOutState {
    /** currentKey: a fresh object until the first composition, so that one always builds items. */
    @JvmField var a: Any? = Any()

    /** items */
    @JvmField var b: MutableList<Any?> = ArrayList()

    /** scope */
    @JvmField var c: RecomposeScopeImpl? = null
}
