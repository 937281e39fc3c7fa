/*
 * Animates a remaining float value toward zero, frame by frame, on the coroutine's monotonic frame
 * clock. Each frame runs a ScrollStepLambda built around the step callback, then onDone, and one
 * final snap frame handles any leftover. Only one run may be active at a time, and the timing
 * fields are reset after every run.
 */
package app.scroll

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import app.foundation.ResetTimerTask
import app.foundation.ScrollSnapLambda
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ScrollAnimation(animationSpec: AnimationSpec<Float>) {
    @JvmField
    var isAnimating = false

    @JvmField
    var value = 0F

    @JvmField
    val valueState: VectorizedAnimationSpec<AnimationVector1D> = animationSpec.vectorize(Float.VectorConverter)

    @JvmField
    var startTime = Long.MIN_VALUE

    @JvmField
    var anchor: AnimationVector1D = zeroValue

    suspend fun animateToZero(
        step: ScrollActionLambda,
        onDone: ResetTimerTask,
    ) {
        // A second call while a run is active throws IllegalStateException.
        check(!isAnimating) { "animateToZero called while previous animation is running" }

        // Without a MotionDurationScale in the context, the factor is 1.
        val frameDivisor = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1F

        isAnimating = true
        try {
            // Step through the animation frames until the remaining value drops below the threshold.
            while (abs(value) >= 0.01F) {
                val mutator = ScrollStepLambda(this, frameDivisor, step)
                coroutineContext.monotonicFrameClock.withFrameNanos(mutator)
                onDone()

                // With a duration scale of zero only one frame runs before the remainder is snapped.
                if (frameDivisor == 0F) {
                    break
                }
            }

            // Whatever is left is applied in one last frame.
            if (abs(value) != 0F) {
                val mutator = ScrollSnapLambda(9, this, step)
                coroutineContext.monotonicFrameClock.withFrameNanos(mutator)
                onDone()
            }
        } finally {
            // These are reset in finally, so a cancelled or failing run leaves the object ready
            // for the next call, with startTime back at its sentinel.
            startTime = Long.MIN_VALUE
            anchor = zeroValue
            isAnimating = false
        }
    }

    companion object {
        @JvmField
        val zeroValue = AnimationVector1D(0F)
    }
}
