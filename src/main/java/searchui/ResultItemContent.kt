package searchui

import androidx.compose.runtime.Composer
import app.di2.SearchUtilKt
import app.search.ResultItem

/**
 * One result row of a list (case 1): the item at the lazy list's index, which reports itself to
 * onResultClick when tapped.
 */
class ResultItemContent(
    private val switchingField: Int,
    private val onResultClick: (Any?) -> Any?,
    private val items: List<*>,
) : Function4<Any?, Int, Composer, Int, Unit> {

    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        if (switchingField != 1) {
            throw IllegalStateException("No item content for case $switchingField")
        }
        val item = items[index] as ResultItem
        // The click lambda is kept per item, so recomposing the row does not count as a change.
        composer.startReplaceGroup(-1447468431)
        val changedItem = composer.changed(onResultClick) or composer.changed(item)
        var onClick = composer.rememberedValue()
        if (changedItem || onClick === Composer.Empty) {
            onClick = { onResultClick(item); Unit }
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        SearchUtilKt.SearchResultRow(item, onClick as () -> Unit, composer, 0)
    }
}
