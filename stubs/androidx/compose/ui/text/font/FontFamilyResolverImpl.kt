// Stand-in for Jetpack Compose UI text's FontFamilyResolverImpl (androidx.compose.ui.text.font),
// served only as an AAR: turns a typeface request into a platform Typeface, kept per request.
// Resource and downloadable fonts are not loaded; their requests get the platform default of the
// asked weight and style.
package androidx.compose.ui.text.font

import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class FontFamilyResolverImpl : FontFamily.Resolver {
    private val cache = HashMap<TypefaceRequest, State<Any>>()

    fun resolve(typefaceRequest: TypefaceRequest): State<Any> = synchronized(cache) {
        cache.getOrPut(typefaceRequest) { mutableStateOf(createTypeface(typefaceRequest)) }
    }

    private fun createTypeface(request: TypefaceRequest): Any {
        val family = request.fontFamily
        val base = if (family is GenericFontFamily) Typeface.create(family.name, Typeface.NORMAL) else Typeface.DEFAULT
        val weight = request.fontWeight?.weight ?: FontWeight.Normal.weight
        return Typeface.create(base, weight, request.fontStyle == FontStyle.Italic.value)
    }
}
