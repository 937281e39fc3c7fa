// Stands in for Jetpack Compose UI text's TextFieldValue and OffsetMapping: a text field's text
// with its selection, and how offsets map between the text and its visual transformation.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.coerceIn

class TextFieldValue(
    val annotatedString: AnnotatedString,
    selection: TextRange = TextRange.Zero,
    composition: TextRange? = null,
) {
    constructor(text: String = "", selection: TextRange = TextRange.Zero, composition: TextRange? = null) :
        this(AnnotatedString(text), selection, composition)

    val text: String get() = annotatedString.text

    val selection: TextRange = selection.coerceIn(0, text.length)

    val composition: TextRange? = composition?.coerceIn(0, text.length)

    fun copy(
        text: String = this.text,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition,
    ) = TextFieldValue(AnnotatedString(text), selection, composition)

    fun copy(
        annotatedString: AnnotatedString,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition,
    ) = TextFieldValue(annotatedString, selection, composition)

    /**
     * Equality goes through this stub's AnnotatedString, which compares only text and span styles,
     * unlike the library's AnnotatedString, which also compares paragraph styles and annotations.
     */
    override fun equals(other: Any?) = other is TextFieldValue && selection == other.selection &&
        composition == other.composition && annotatedString == other.annotatedString

    override fun hashCode(): Int {
        var result = annotatedString.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "TextFieldValue(text='$annotatedString', selection=$selection, composition=$composition)"
}

interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int

    fun transformedToOriginal(offset: Int): Int

    companion object {
        val Identity = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = offset

            override fun transformedToOriginal(offset: Int): Int = offset
        }
    }
}
