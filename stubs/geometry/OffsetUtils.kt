// Stands in for Jetpack Compose UI's Offset members (x, y, getDistance, minus) as a lowered caller
// reaches them, statically on the packed offset.
package geometry

import androidx.compose.ui.geometry.Offset
import kotlin.math.sqrt

object OffsetUtils {
    @JvmStatic
    fun x(offset: Offset): Float = offset.x

    @JvmStatic
    fun y(offset: Offset): Float = offset.y

    @JvmStatic
    fun distance(offset: Offset): Float = sqrt(offset.x * offset.x + offset.y * offset.y)

    @JvmStatic
    fun minus(offset: Offset, other: Offset): Offset = offset - other
}
