package app.ui.animation

import kotlinx.coroutines.CoroutineScope

// Passes the duration as the second argument when not showing, as the first when showing
suspend fun CoroutineScope.fadeAnimationCoroutine(
    isShowing: Boolean,
    channel: AdsManager2,
    duration: Long
) {
    // When not showing the range runs from 0 up to duration, and when showing it runs from
    // duration down to 0, so one call fades in and the other fades out over the same span.
    val animationState = channel.animationState
    if (!isShowing) {
        animationState.animateRange(0, duration)
    } else {
        animationState.animateRange(duration, 0)
    }
}
