// Stands in for Jetpack Compose foundation's TextAnnotatedStringNode, the node of a Text with an
// annotated string, for its TextSubstitutionValue: the text as written and the text that
// accessibility substituted for it, and which of the two is shown.
package androidx.compose.foundation.text.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

class TextAnnotatedStringNode(var text: AnnotatedString) : Modifier.Node() {
    // The private textSubstitution, under the short name that the library's lowered
    // clearTextSubstitution in the app clears.
    @JvmField
    var C: TextSubstitutionValue? = null

    data class TextSubstitutionValue(
        val original: AnnotatedString,
        var substitution: AnnotatedString,
        var isShowingSubstitution: Boolean = false,
    )
}
