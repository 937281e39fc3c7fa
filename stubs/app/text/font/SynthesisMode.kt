// Stands in for Compose UI text's FontSynthesis equality as lowered callers reach it
// (equals-impl0), under the name its callers use: a synthesis mode is its Int value (0 none, 1 all,
// 2 weight, 3 style). Also the weight from which Android draws a font bold (AndroidBold, private to
// the library's FontSynthesis), as the callers name it on FontWeight.
package app.text.font

import androidx.compose.ui.text.font.FontWeight

object SynthesisMode {
    @JvmStatic
    fun matches(mode: Int, other: Int): Boolean = mode == other
}

val FontWeight.Companion.boldThreshold: FontWeight
    get() = FontWeight.W600
