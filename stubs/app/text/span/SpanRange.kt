// Stands in for Compose UI text's ParagraphInfo (library-internal), under the name its callers use:
// where one paragraph of a multi-paragraph text lies, as a character range [start, end), a line
// range [startOffset, endOffset) and a vertical range [startY, endY).
package app.text.span

class SpanRange(
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField var startOffset: Int = -1,
    @JvmField var endOffset: Int = -1,
    @JvmField var startY: Float = -1f,
    @JvmField var endY: Float = -1f,
)
