package searchui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.di2.SearchUtilKt

/** Restarts the no-results message for its query (case 0). */
class QueryRestartLambda(
    private val query: String,
    private val changed: Int,
    private val switchingField: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int) {
        when (switchingField) {
            // Bit 1 is set before the flags are updated, as restarted composables pass them.
            0 -> SearchUtilKt.NoResults(query, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("No restart for case $switchingField")
        }
    }
}
