package v4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * The decoration of the labelled text field: the label, when there is one, above the field
 * itself. The label keeps the field's text size while the field is empty, as a hint does, and
 * shrinks to three quarters of it once there is a value.
 */
class FieldLabel(
    private val label: String?,
    private val value: String,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val isError: Boolean,
    private val textSize: Long,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) {
        if (label != null) {
            val size = if (value.isEmpty()) textSize else scaled(textSize, 0.75f)
            // Only the text, modifier-less, and its size are given: bit 3 (size) stays clear.
            Text(label, null, 0L, size, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, LABEL_DEFAULTS)
        }
        @Suppress("UNCHECKED_CAST")
        (innerTextField as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    private companion object {
        const val LABEL_DEFAULTS = 0x1FFFF and (1 shl 3).inv()

        /** A packed TextUnit with its value scaled: the unit stays in the high bits. */
        fun scaled(packed: Long, factor: Float): Long {
            val value = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt()) * factor
            return (packed and 0xFFFFFFFFL.inv()) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)
        }
    }
}
