// Stands in for lifecycle-runtime-compose's LocalLifecycleOwner (an AAR), under the name its callers
// use: the lifecycle owner that the composition is in. As in the library, reading it where no
// owner was provided fails.
package app.lifecycle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

val LocalLifecycle: ProvidableCompositionLocal<LifecycleOwner> =
    staticCompositionLocalOf { error("CompositionLocal LocalLifecycleOwner not present") }
