// Stands in for Jetpack Compose Material's PullRefreshState, under the name the channel list's
// release handler (ChannelsFunction2) uses; Q.OverscrollState is the same class under the pull
// handler's name and extends this one. It holds how far the user has pulled, the threshold that
// triggers a refresh, where the indicator shows, the refresh callback and the indicator's scope.
package dragscroll;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

public class DragScrollState {
    // A pull moves the indicator half as far as the finger, as the library's DragMultiplier does.
    private static final float DRAG_MULTIPLIER = 0.5F;

    /** How far the user has pulled since the last release (the library's distancePulled). */
    public final ParcelableSnapshotMutableFloatState pendingDelta = new ParcelableSnapshotMutableFloatState(0.0F);
    public final ParcelableSnapshotMutableFloatState threshold;
    /** Where the indicator shows (the library's position). */
    public final ParcelableSnapshotMutableFloatState position = new ParcelableSnapshotMutableFloatState(0.0F);
    /** The indicator's animations run here, so they outlive the release that starts them. */
    public final CoroutineScope scope;
    /** The refresh to run when a release passes the threshold. */
    public final State onBoundsReached;
    private final boolean refreshing;

    public DragScrollState(CoroutineScope scope, State onRefresh, float threshold, boolean refreshing) {
        this.scope = scope;
        this.onBoundsReached = onRefresh;
        this.threshold = new ParcelableSnapshotMutableFloatState(threshold);
        this.refreshing = refreshing;
    }

    // While refreshing, the indicator rests where the refresh holds it and pulls are ignored.
    public boolean isDragging() {
        return refreshing;
    }

    // The pull as the indicator shows it (the library's adjustedDistance).
    public float currentOffset() {
        return pendingDelta.getFloatValue() * DRAG_MULTIPLIER;
    }
}
