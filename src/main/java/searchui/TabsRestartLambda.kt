/*
 * Redraws the filter tab row when Compose restarts it: invoke calls FilterTabRow again with the
 * tabs, callback and flags captured when it was built, ignores the flags Compose hands it, and
 * throws for any switchingField but 0.
 */
package searchui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.di2.SearchUtilKt

/** Restarts the filter tab row with its tabs and selection callback (case 0). */
class TabsRestartLambda(
    private val tabs: List<*>,
    private val onTabSelected: (Any?) -> Any?,
    private val changed: Int,
    private val switchingField: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int) {
        when (switchingField) {
            0 -> SearchUtilKt.FilterTabRow(tabs, onTabSelected, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("No restart for case $switchingField")
        }
    }
}
