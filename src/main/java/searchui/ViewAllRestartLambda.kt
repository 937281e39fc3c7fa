package searchui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.di2.SearchUtilKt

/** Restarts a "view all" row with its text, count and click action. */
class ViewAllRestartLambda(
    private val textRes: Int,
    private val count: Long,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int) {
        SearchUtilKt.ViewAllRow(textRes, count, onClick, composer, updateChangedFlags(changed or 1))
    }
}
