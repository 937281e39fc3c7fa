package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * The app's font families, in medium, bold and extra bold: primary pairs Source Sans Pro (first)
 * with Lato (second), the face list text is set in. Kotlin, as only Kotlin builds a resource font.
 */
object AppFonts {
    val primary: Pair<FontFamily, FontFamily> = Pair(
        FontFamily(Font(2131296275, FontWeight.Medium), Font(2131296276, FontWeight.Bold), Font(2131296256, FontWeight.ExtraBold)),
        FontFamily(Font(2131296268, FontWeight.Medium), Font(2131296269, FontWeight.Bold), Font(2131296267, FontWeight.ExtraBold)),
    )
}
