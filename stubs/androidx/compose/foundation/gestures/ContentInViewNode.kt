// Stands in for Jetpack Compose foundation's ContentInViewNode (the scrollable container's
// bring-into-view handling): of it, a pending request, whose continuation resumes once the area it
// asked for is in view, or is cancelled with the others.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuation

class ContentInViewNode {
    class Request(
        val currentBounds: () -> Rect?,
        val continuation: CancellableContinuation<Unit>,
    )
}
