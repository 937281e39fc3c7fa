// Stands in for Jetpack Compose UI text's AnnotatedString helpers (AnnotatedStringKt): the range
// arithmetic that splitting a text into paragraphs uses.
@file:JvmName("AnnotatedStringKt")

package androidx.compose.ui.text

val EmptyAnnotatedString: AnnotatedString = AnnotatedString("")

/** Whether the two ranges share a character, or an empty range lies within the other. */
fun intersect(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
    maxOf(lStart, rStart) < minOf(lEnd, rEnd) ||
        ((lStart == lEnd || rStart == rEnd) && maxOf(lStart, rStart) <= minOf(lEnd, rEnd))

/** The span styles over start..end, cut to it and counted from start. */
fun AnnotatedString.getLocalSpanStyles(start: Int, end: Int): List<AnnotatedString.Range<SpanStyle>> {
    if (start == end) return emptyList()
    if (start == 0 && end >= text.length) return spanStyles
    return spanStyles.filter { intersect(start, end, it.start, it.end) }.map {
        AnnotatedString.Range(it.item, it.start.coerceIn(start, end) - start, it.end.coerceIn(start, end) - start)
    }
}
