package searchui

import androidx.compose.runtime.Composer
import app.di2.SearchUtilKt

/** The heading row of an overview section (case 0), as the lazy list's item content. */
class HeadingContent(private val headingRes: Int, private val switchingField: Int) :
    Function3<Any?, Composer, Int, Unit> {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Bits 4-6 say the item scope is unchanged; with a skipping composer nothing is redrawn.
        if (changed and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (switchingField) {
            0 -> SearchUtilKt.SectionHeading(headingRes, composer, 0)
            else -> throw IllegalStateException("No heading for case $switchingField")
        }
    }
}
