package theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.colorResource
import com.obrezo.app.R

/** The app's look for Compose content: text takes the app's text colour unless it sets its own. */
@Composable
fun ZrTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides colorResource(R.color.text_color)) {
        content()
    }
}
