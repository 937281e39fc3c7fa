package searchui

import androidx.compose.runtime.Composer
import app.di2.SearchUtilKt
import app.search.OverviewSection

/** The "view all" row under an overview section, showing the section's total count. */
class ViewAllContent(
    private val textRes: Int,
    private val resultSet: OverviewSection,
    private val onViewAll: (() -> Unit)?,
) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (changed and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A section without a view-all action still shows its count; tapping it does nothing.
        SearchUtilKt.ViewAllRow(textRes, resultSet.total, onViewAll ?: {}, composer, 0)
    }
}
