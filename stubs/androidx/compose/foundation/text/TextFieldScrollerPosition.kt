// Stand-in for Jetpack Compose foundation's TextFieldScrollerPosition
// (androidx.compose.foundation.text), served only as an AAR: how far a one-line or multi-line
// text field's content is scrolled, and how far it can be. The app's shrunk scroll lambda reads
// the two states themselves, so they are fields here.
package androidx.compose.foundation.text

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState

class TextFieldScrollerPosition(initial: Float = 0f) {
    @JvmField
    val offset = ParcelableSnapshotMutableFloatState(initial)

    @JvmField
    val maximum = ParcelableSnapshotMutableFloatState(0f)
}
