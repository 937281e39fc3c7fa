// Stands in for Jetpack Compose UI text's SegmentFinder: the boundaries of a text's segments (words
// here) before and after an offset, as the library's selection code steps through them.
package androidx.compose.ui.text.android.selection

/** Each answers an offset, or java.text.BreakIterator.DONE when there is no such boundary. */
interface SegmentFinder {
    fun previousStartBoundary(offset: Int): Int

    fun previousEndBoundary(offset: Int): Int

    fun nextStartBoundary(offset: Int): Int

    fun nextEndBoundary(offset: Int): Int
}
