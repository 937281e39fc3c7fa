// Stands in for Jetpack Compose UI's PointerEventPass, PointerInputScope, PointerId's and
// PointerType's equality under the names the lowered pointer loop of app.fetch uses.
package input

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType

typealias FetchPhase = PointerEventPass

typealias FetchScope = PointerInputScope

object Placement {
    /** Whether two changes belong to the same pointer. */
    @JvmStatic
    fun matches(id: Long, other: Long): Boolean = id == other
}

object ChannelDatabase {
    /** Whether a pointer is of the kind numbered as PointerType numbers them (3 stylus, 4 eraser). */
    @JvmStatic
    fun sameType(type: PointerType, value: Int): Boolean = type.value == value
}
