// Stands in for Jetpack Compose UI text's WordIterator: a word break iterator over a range of a
// text. The app's inlined copy of the word segment finder reads the library's private iterator and
// offset check, under the names breakIterator and checkOffset.
package androidx.compose.ui.text.android.selection

import java.text.BreakIterator
import java.text.StringCharacterIterator
import java.util.Locale

class WordIterator(charSequence: CharSequence, private val start: Int, private val end: Int, locale: Locale?) {
    val breakIterator: BreakIterator = BreakIterator.getWordInstance(locale ?: Locale.getDefault()).apply {
        setText(StringCharacterIterator(charSequence.toString(), start, end, start))
    }

    fun checkOffset(offset: Int) {
        require(offset in start..end) { "Invalid offset: $offset. Valid range is [$start , $end]" }
    }
}
