// Stands in for Jetpack Compose UI text's ParagraphIntrinsics and ParagraphIntrinsicInfo: the widths
// a paragraph asks for before it is laid out.
package androidx.compose.ui.text

interface ParagraphIntrinsics {
    val minIntrinsicWidth: Float
    val maxIntrinsicWidth: Float
    val hasStaleResolvedFonts: Boolean get() = false
}

data class ParagraphIntrinsicInfo(val intrinsics: ParagraphIntrinsics, val startIndex: Int, val endIndex: Int)
