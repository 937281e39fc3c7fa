// Stands in for Jetpack Compose UI text's FontWeight, FontStyle, FontFamily and resource fonts
// (facade FontFamilyKt for the FontFamily factory). Fonts are not loaded; a family is the list
// of fonts a text asks for.
@file:JvmName("FontFamilyKt")
package androidx.compose.ui.text.font

class FontWeight(val weight: Int) : Comparable<FontWeight> {
    init {
        require(weight in 1..1000) { "Font weight can be in range [1, 1000]. Current value: $weight" }
    }

    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)

    override fun equals(other: Any?) = other is FontWeight && weight == other.weight

    override fun hashCode() = weight

    override fun toString() = "FontWeight(weight=$weight)"

    companion object {
        val W100 = FontWeight(100)
        val W200 = FontWeight(200)
        val W300 = FontWeight(300)
        val W400 = FontWeight(400)
        val W500 = FontWeight(500)
        val W600 = FontWeight(600)
        val W700 = FontWeight(700)
        val W800 = FontWeight(800)
        val W900 = FontWeight(900)
        val Thin = W100
        val ExtraLight = W200
        val Light = W300
        val Normal = W400
        val Medium = W500
        val SemiBold = W600
        val Bold = W700
        val ExtraBold = W800
        val Black = W900
    }
}

@JvmInline
value class FontStyle(val value: Int) {
    override fun toString() = if (value == 0) "Normal" else if (value == 1) "Italic" else "Invalid"

    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}

interface Font {
    val weight: FontWeight
    val style: FontStyle
}

data class ResourceFont(val resId: Int, override val weight: FontWeight, override val style: FontStyle) : Font

/**
 * The library's factory also takes a loading strategy and font variation settings; this one takes
 * neither.
 */
fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font =
    ResourceFont(resId, weight, style)

/**
 * The library's FontFamily.Resolver declares resolve and preload, but the nested Resolver here
 * declares no members, so a resolver can only be handed on and never asked for a typeface.
 */
sealed class FontFamily {
    /** Turns a family, weight and style into a typeface; text here is measured with the platform's default. */
    interface Resolver

    companion object {
        val Default: SystemFontFamily = DefaultFontFamily
        val SansSerif = GenericFontFamily("sans-serif")
        val Serif = GenericFontFamily("serif")
        val Monospace = GenericFontFamily("monospace")
        val Cursive = GenericFontFamily("cursive")
    }
}

sealed class SystemFontFamily : FontFamily()

internal object DefaultFontFamily : SystemFontFamily() {
    override fun toString() = "FontFamily.Default"
}

class GenericFontFamily internal constructor(val name: String) : SystemFontFamily() {
    override fun toString() = name
}

data class FontListFontFamily(val fonts: List<Font>) : FontFamily()

fun FontFamily(fonts: List<Font>): FontFamily = FontListFontFamily(fonts)

fun FontFamily(vararg fonts: Font): FontFamily = FontListFontFamily(fonts.asList())
