// Stands in for Jetpack Compose material's pull-to-refresh (PullRefreshState.kt and PullRefresh.kt,
// one facade PullRefreshKt here): the state follows the pull as the library's does (half the
// drag distance, with tension past the threshold) and asks for a refresh when released past it.
@file:JvmName("PullRefreshKt")
package androidx.compose.material.pullrefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.pow

private const val DragMultiplier = 0.5f

class PullRefreshState(
    private val onRefreshState: State<() -> Unit>,
    refreshingOffset: Float,
    threshold: Float,
) {
    private val refreshingState = mutableStateOf(false)
    // The library's private _position; its indicator animation (lowered into the app) sets it.
    internal val positionState = mutableFloatStateOf(0f)
    private val distancePulledState = mutableFloatStateOf(0f)
    private val thresholdState = mutableFloatStateOf(threshold)
    private val refreshingOffsetState = mutableFloatStateOf(refreshingOffset)

    val progress: Float get() = adjustedDistancePulled / threshold

    val refreshing: Boolean get() = refreshingState.value

    val position: Float get() = positionState.floatValue

    val threshold: Float get() = thresholdState.floatValue

    private val adjustedDistancePulled: Float get() = distancePulledState.floatValue * DragMultiplier

    fun onPull(pullDelta: Float): Float {
        if (refreshing) return 0f
        val newOffset = (distancePulledState.floatValue + pullDelta).coerceAtLeast(0f)
        val dragConsumed = newOffset - distancePulledState.floatValue
        distancePulledState.floatValue = newOffset
        positionState.floatValue = calculateIndicatorPosition()
        return dragConsumed
    }

    fun onRelease(velocity: Float): Float {
        if (refreshing) return 0f
        if (adjustedDistancePulled > threshold) onRefreshState.value()
        // The position drops to 0 at once here. The library animates the indicator back to 0 in a
        // coroutine, so readers of position see only the end value.
        positionState.floatValue = 0f
        val consumed = when {
            distancePulledState.floatValue == 0f -> 0f
            velocity < 0f -> 0f
            else -> velocity
        }
        distancePulledState.floatValue = 0f
        return consumed
    }

    fun setRefreshing(refreshing: Boolean) {
        if (refreshingState.value != refreshing) {
            refreshingState.value = refreshing
            distancePulledState.floatValue = 0f
            // The indicator jumps straight to the refreshing offset or to 0. The library animates
            // it there.
            positionState.floatValue = if (refreshing) refreshingOffsetState.floatValue else 0f
        }
    }

    fun setThreshold(threshold: Float) {
        thresholdState.floatValue = threshold
    }

    fun setRefreshingOffset(refreshingOffset: Float) {
        if (refreshingOffsetState.floatValue != refreshingOffset) {
            refreshingOffsetState.floatValue = refreshingOffset
            // A refreshing indicator moves to the new offset at once. The library animates it to
            // that offset.
            if (refreshing) positionState.floatValue = refreshingOffset
        }
    }

    private fun calculateIndicatorPosition(): Float = when {
        adjustedDistancePulled <= threshold -> adjustedDistancePulled
        else -> {
            val overshootPercent = abs(progress) - 1.0f
            val linearTension = overshootPercent.coerceIn(0f, 2f)
            val tensionPercent = linearTension - linearTension.pow(2) / 4
            threshold + threshold * tensionPercent
        }
    }
}

@Composable
fun rememberPullRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Dp = 80.dp,
    refreshingOffset: Dp = 56.dp,
): PullRefreshState {
    require(refreshThreshold > 0.dp) { "The refresh trigger must be greater than zero!" }
    val onRefreshState = rememberUpdatedState(onRefresh)
    val density = currentComposer.consume(LocalDensity)
    val thresholdPx = refreshThreshold.value * density.density
    val refreshingOffsetPx = refreshingOffset.value * density.density
    val state = remember { PullRefreshState(onRefreshState, refreshingOffsetPx, thresholdPx) }
    SideEffect {
        state.setRefreshing(refreshing)
        state.setThreshold(thresholdPx)
        state.setRefreshingOffset(refreshingOffsetPx)
    }
    return state
}

/** Hands drags and flings to the pull state: pulls down past the top, and releases. */
class PullRefreshNestedScrollConnection(
    private val onPull: (pullDelta: Float) -> Float,
    private val onRelease: suspend (flingVelocity: Float) -> Float,
    private val enabled: Boolean,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = when {
        !enabled -> Offset.Zero
        source == NestedScrollSource.Drag && available.y < 0 -> Offset(0f, onPull(available.y))
        else -> Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = when {
        !enabled -> Offset.Zero
        source == NestedScrollSource.Drag && available.y > 0 -> Offset(0f, onPull(available.y))
        else -> Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity = Velocity(0f, onRelease(available.y))
}

/** Hands the content's drags past its top to state, as the pull that may start a refresh. */
fun Modifier.pullRefresh(state: PullRefreshState, enabled: Boolean = true): Modifier =
    nestedScroll(PullRefreshNestedScrollConnection(state::onPull, { state.onRelease(it) }, enabled))
