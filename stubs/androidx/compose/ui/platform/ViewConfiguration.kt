// Stands in for Jetpack Compose UI's ViewConfiguration: the platform's touch constants that gesture
// detectors measure against.
package androidx.compose.ui.platform

interface ViewConfiguration {
    /** How long a pointer is held before the press counts as a long press. */
    val longPressTimeoutMillis: Long

    /** How far a pointer moves, in pixels, before it counts as a drag rather than a press. */
    val touchSlop: Float
}
