/*
 * Waits for a pointer down and handles it only for pointer types 3 and 4, noting whether the down
 * landed inside the node's bounds. It then watches later events for that same pointer while it
 * stays pressed. The gesture ends when the pointer lifts, the timeout passes, or the repository
 * declines it. If the pointer moves past the slop and the repository accepts, the moving event is
 * consumed, and so is every later pressed event for that pointer.
 */
package app.fetch

import app.scroll.PointerWaits
import geometry.OffsetUtils
import input.ChannelDatabase
import input.FetchPhase
import input.Placement
import input.PlaylistViewModel

suspend fun fetchLoop(scope: PlaylistViewModel, repository: FetchRepository) {
    val state = PointerWaits.awaitDown(scope, true, FetchPhase.Initial)
    // Only pointers of type 3 or 4 are handled.
    if (!ChannelDatabase.sameType(state.type, 3) && !ChannelDatabase.sameType(state.type, 4)) {
        return
    }

    // The size is packed: width in the high 32 bits, height in the low 32 bits.
    val isVisible = if (OffsetUtils.x(state.position) >= 0.0f && OffsetUtils.x(state.position) < (scope.node.size shr 32).toInt()) {
        OffsetUtils.y(state.position) >= 0.0f && OffsetUtils.y(state.position) < (scope.node.size and 0xFFFFFFFFL).toInt()
    } else {
        false
    }

    // This is true only when alwaysIntercept is false and the down was outside; then events are
    // read in the Main phase instead of Initial.
    val launchedFromPlaylist = (repository.alwaysIntercept || isVisible).xor(true)
    val phase = if (launchedFromPlaylist) FetchPhase.Main else FetchPhase.Initial

    while (true) {
        val result = scope.awaitEvent(phase)
        val nextItem = result.items.firstOrNull { ref ->
            !ref.isConsumed() && Placement.matches(ref.id, state.id) && ref.pressed
        }

        // The timeout counts from the down event's uptime. For example, with a down at 1000 and a
        // timeout of 500, an event at 1500 ends the loop.
        if (nextItem == null || nextItem.uptimeMillis - state.uptimeMillis >= scope.settings().timeoutMillis()) {
            return
        }
        // Keep waiting while the pointer stays within the slop distance.
        if (OffsetUtils.distance(OffsetUtils.minus(nextItem.position, state.position)) > scope.settings().slop()) {
            if (!repository.onSlopExceeded()) {
                return
            }
            nextItem.consume()
            break
        }
    }

    // Consuming in the Initial phase claims each following event for this pointer, until no
    // pressed, unconsumed match remains.
    while (true) {
        val anotherItem = scope.awaitEvent(FetchPhase.Initial).items.firstOrNull { ref ->
            !ref.isConsumed() && Placement.matches(ref.id, state.id) && ref.pressed
        } ?: return
        anotherItem.consume()
    }
}
