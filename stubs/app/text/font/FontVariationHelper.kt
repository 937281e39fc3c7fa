// Stands in for Compose UI text's TypefaceHelperMethodsApi28 (library-internal), under the name its
// callers use: a typeface of the given family at any weight and slant, as API 28 can make it.
package app.text.font

import android.graphics.Typeface

object FontVariationHelper {
    @JvmStatic
    fun apply(typeface: Typeface, weight: Int, italic: Boolean): Typeface =
        Typeface.create(typeface, weight, italic)
}
