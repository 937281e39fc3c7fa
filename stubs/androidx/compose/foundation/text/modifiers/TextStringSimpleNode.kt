// Stands in for Jetpack Compose foundation's TextStringSimpleNode, the node of a Text with a plain
// string, for its text substitution: the text as written, the text that accessibility substituted
// for it, and which of the two is shown.
package androidx.compose.foundation.text.modifiers

import androidx.compose.ui.Modifier

class TextStringSimpleNode(var text: String) : Modifier.Node() {
    class TextSubstitutionValue(
        val original: String,
        var substitution: String,
        var isShowingSubstitution: Boolean = false,
    )

    // The private textSubstitution, under the short name that the library's lowered
    // clearTextSubstitution in the app clears.
    @JvmField
    var y: TextSubstitutionValue? = null
}
