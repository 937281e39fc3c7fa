// Stand-in for the effect that Jetpack Compose material3's SnackbarHost launches for the snackbar
// it shows (an anonymous suspend lambda of the library, which no caller can name), under the name
// its caller uses: it waits the snackbar's time, lengthened as accessibility asks, then dismisses it.
package P

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.platform.AccessibilityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class E0(
    private val accessibilityManager: AccessibilityManager?,
    private val data: SnackbarData?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = data ?: return
        val visuals = current.visuals
        delay(toMillis(visuals.duration, visuals.actionLabel != null))
        current.dismiss()
    }

    private fun toMillis(duration: SnackbarDuration, hasAction: Boolean): Long {
        val original = when (duration) {
            SnackbarDuration.Indefinite -> Long.MAX_VALUE
            SnackbarDuration.Long -> 10000L
            SnackbarDuration.Short -> 4000L
        }
        val manager = accessibilityManager ?: return original
        return manager.calculateRecommendedTimeoutMillis(
            original,
            containsIcons = true,
            containsText = true,
            containsControls = hasAction,
        )
    }
}
