// Stands in for Jetpack Compose UI's FontScaleConverterFactory (ui-unit, fontscaling; restricted to
// the library), under the name the library's lowered Density(context) in the app
// (app/ui/tracks/AppUtils.kt) uses. From font scale 1.03 up, Android grows large text less than
// small text: sizes follow lookup tables for 1.15, 1.3, 1.5, 1.8 and 2.0, a scale between two tables
// takes the table between them, and a scale past the last grows linearly. Below 1.03 there is no
// converter (null), and the caller scales linearly.
package d1

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import kotlin.math.abs
import kotlin.math.sign

object b_2 {
    private const val MIN_SCALE_FOR_NON_LINEAR = 1.03f

    private val commonFontSizes = floatArrayOf(8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f)

    private val scales = floatArrayOf(1.15f, 1.3f, 1.5f, 1.8f, 2f)

    private val tables = arrayOf(
        Table(commonFontSizes, floatArrayOf(9.2f, 11.5f, 13.8f, 16.4f, 19.8f, 21.8f, 25.2f, 30f, 100f)),
        Table(commonFontSizes, floatArrayOf(10.4f, 13f, 15.6f, 18.8f, 21.6f, 23.6f, 26.4f, 30f, 100f)),
        Table(commonFontSizes, floatArrayOf(12f, 15f, 18f, 22f, 24f, 26f, 28f, 30f, 100f)),
        Table(commonFontSizes, floatArrayOf(14.4f, 18f, 21.6f, 24.4f, 27.6f, 30.8f, 32.8f, 34.8f, 100f)),
        Table(commonFontSizes, floatArrayOf(16f, 20f, 24f, 26f, 30f, 34f, 36f, 38f, 100f)),
    )

    /** forScale: the converter for fontScale, or null where scaling stays linear. */
    @JvmStatic
    fun a(fontScale: Float): FontScaleConverter? {
        if (fontScale < MIN_SCALE_FOR_NON_LINEAR) {
            return null
        }
        val exact = scales.indexOfFirst { it == fontScale }
        if (exact >= 0) {
            return tables[exact]
        }
        val higher = scales.indexOfFirst { it > fontScale }
        if (higher < 0) {
            return Table(floatArrayOf(1f), floatArrayOf(fontScale))
        }
        val startScale = if (higher == 0) 1f else scales[higher - 1]
        val start = if (higher == 0) Table(commonFontSizes, commonFontSizes) else tables[higher - 1]
        val end = tables[higher]
        val point = map(0f, 1f, startScale, scales[higher], fontScale)
        val dp = FloatArray(commonFontSizes.size) { i ->
            val sp = commonFontSizes[i]
            lerp(start.convertSpToDp(sp), end.convertSpToDp(sp), point)
        }
        return Table(commonFontSizes, dp)
    }

    private fun lerp(start: Float, stop: Float, amount: Float): Float = start + (stop - start) * amount

    // value's place between rangeMin and rangeMax, carried to the same place between outMin and
    // outMax; values outside the range are held to its ends.
    private fun map(outMin: Float, outMax: Float, rangeMin: Float, rangeMax: Float, value: Float): Float {
        val amount = ((value - rangeMin) / (rangeMax - rangeMin)).coerceIn(0f, 1f)
        return lerp(outMin, outMax, amount)
    }

    /** Sizes between two entries interpolate; below the first, from (0, 0); past the last, by its ratio. */
    private class Table(private val from: FloatArray, private val to: FloatArray) : FontScaleConverter {
        override fun convertSpToDp(sp: Float): Float = convert(sp, from, to)

        override fun convertDpToSp(dp: Float): Float = convert(dp, to, from)

        private fun convert(value: Float, keys: FloatArray, values: FloatArray): Float {
            val absolute = abs(value)
            val sign = sign(value)
            val index = keys.binarySearch(absolute)
            if (index >= 0) {
                return sign * values[index]
            }
            val lower = -(index + 1) - 1
            if (lower >= keys.size - 1) {
                val lastKey = keys.last()
                return if (lastKey == 0f) 0f else value * (values.last() / lastKey)
            }
            val startKey = if (lower == -1) 0f else keys[lower]
            val startValue = if (lower == -1) 0f else values[lower]
            return sign * map(startValue, values[lower + 1], startKey, keys[lower + 1], absolute)
        }
    }
}
