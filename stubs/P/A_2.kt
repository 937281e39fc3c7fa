// Stand-in for Jetpack Compose material3's ComposableSingletons of SnackbarHost.kt (a class the
// compiler makes, which no caller can name), under the name its caller uses: a is SnackbarHost's
// default content, the snackbar of the data shown. The material Snackbar surface is not in the
// build, so the snackbar is its message with its action's label beside it; with no data (the
// lowered host in the app keeps no item keys) there is no snackbar to show.
package P

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.withComposer

object A_2 {
    @JvmField
    val a: (Any?, Composer, Int) -> Unit = { data, composer, _ ->
        val visuals = (data as SnackbarData?)?.visuals
        if (visuals != null) withComposer(composer) {
            Row {
                Text(visuals.message)
                val action = visuals.actionLabel
                if (action != null) {
                    Text(action)
                }
            }
        }
    }
}
