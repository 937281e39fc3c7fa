// Stands in for Jetpack Compose UI's MotionDurationScaleImpl: the window's animation duration
// scale, a snapshot state that the system's animator duration scale setting is collected into.
package androidx.compose.ui.platform

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.MotionDurationScale

class MotionDurationScaleImpl : MotionDurationScale {
    override var scaleFactor by mutableFloatStateOf(1f)
}
