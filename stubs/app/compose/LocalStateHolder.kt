// Stands in for Compose UI's LocalPinnableContainer (an AAR), under the name its callers use: the
// pinnable item that encloses a point of the composition, or null at the top. The only pinnable
// containers here are the lazy layout items (app.coroutines.StateHolder).
package app.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.coroutines.StateHolder

val LocalStateHolder: ProvidableCompositionLocal<StateHolder?> = compositionLocalOf { null }
