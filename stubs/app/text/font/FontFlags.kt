// Stands in for Compose UI text's FontStyle equality as lowered callers reach it (equals-impl0),
// under the name its callers use: a style is its Int value (0 normal, 1 italic), boxed or not.
package app.text.font

import androidx.compose.ui.text.font.FontStyle

object FontFlags {
    @JvmStatic
    fun matches(style: Int, other: Int): Boolean = style == other

    @JvmStatic
    fun matches(style: Int, other: FontStyle): Boolean = style == other.value

    @JvmStatic
    fun matches(style: FontStyle, other: Int): Boolean = style.value == other
}
