// Stands in for the settings of Jetpack Compose's stylus handwriting gesture node under the name the
// lowered pointer loop of app.fetch uses: whether it takes every stylus gesture, even one that starts
// outside the node, and what it asks once the stylus has moved past the touch slop.
package app.fetch

class FetchRepository(
    @JvmField val alwaysIntercept: Boolean,
    /** Answers whether the gesture is taken over; the loop then consumes its events. */
    @JvmField val onSlopExceeded: () -> Boolean,
)
