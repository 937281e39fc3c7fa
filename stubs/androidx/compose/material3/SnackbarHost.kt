// Stands in for Jetpack Compose material3's SnackbarHost.kt (an AAR only): the host state that
// holds the snackbar now shown, and what a shown snackbar carries. The library's lowered
// SnackbarHost in the app (app.ui.tracks.AppUtils.kt, renderStateContent) reads the state's
// private currentSnackbarData holder under its short name a.
package androidx.compose.material3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

enum class SnackbarDuration { Short, Long, Indefinite }

interface SnackbarVisuals {
    val message: String
    val actionLabel: String?
    val duration: SnackbarDuration
}

interface SnackbarData {
    val visuals: SnackbarVisuals

    fun dismiss()
}

class SnackbarHostState {
    /** currentSnackbarData's holder: the snackbar shown now, null while none is. */
    @JvmField val a: MutableState<SnackbarData?> = mutableStateOf(null)

    val currentSnackbarData: SnackbarData? get() = a.value
}
