// Stands in for Jetpack Compose UI text's EditingBuffer, PartialGapBuffer, EditCommand and
// TextInputSession: the text being edited with its selection and composition, the commands an
// input method sends, and the session that hears of each new state. The app's inlined copy of the
// edit processor reads the buffer's text as buffer and its composition through composition().
package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange

class EditingBuffer(text: String, selection: TextRange) {
    val buffer = PartialGapBuffer(text)

    var selectionStart = selection.min
        private set

    var selectionEnd = selection.max
        private set

    // -1 while there is no composition.
    var compositionStart = -1

    var compositionEnd = -1

    init {
        checkRange(selectionStart, selectionEnd)
    }

    fun composition(): TextRange? =
        if (compositionStart != -1) TextRange(compositionStart, compositionEnd) else null

    fun setSelection(start: Int, end: Int) {
        checkRange(start, end)
        selectionStart = start
        selectionEnd = end
    }

    fun setComposition(start: Int, end: Int) {
        checkRange(start, end)
        require(start < end) { "Do not set reversed or empty range: $start > $end" }
        compositionStart = start
        compositionEnd = end
    }

    private fun checkRange(start: Int, end: Int) {
        if (start < 0 || start > buffer.length) {
            throw IndexOutOfBoundsException("start ($start) offset is outside of text region ${buffer.length}")
        }
        if (end < 0 || end > buffer.length) {
            throw IndexOutOfBoundsException("end ($end) offset is outside of text region ${buffer.length}")
        }
    }
}

/** The edited text; the library keeps a gap around the cursor, which is how it edits, not what. */
class PartialGapBuffer(text: String) {
    private val text = StringBuilder(text)

    val length: Int get() = text.length

    override fun toString() = text.toString()
}

/** One edit that an input method asks for, applied to the buffer in order. */
interface EditCommand {
    fun applyTo(buffer: EditingBuffer)
}

/** A text field's link to the input method while it is open. */
class TextInputSession {
    // The library hands a changed state to the input method; none runs here to be told.
    fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {
    }
}
