// Stands in for Jetpack Compose Material's PullRefreshState, under the name its pull handler uses;
// the state itself is dragscroll.DragScrollState, the same class under the release handler's name.
package Q;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.State;

import dragscroll.DragScrollState;

import kotlinx.coroutines.CoroutineScope;

public final class OverscrollState extends DragScrollState {
    public final ParcelableSnapshotMutableFloatState rawOffset = this.pendingDelta;
    public final ParcelableSnapshotMutableFloatState displayedOffset = this.position;

    public OverscrollState(CoroutineScope scope, State onRefresh, float threshold, boolean refreshing) {
        super(scope, onRefresh, threshold, refreshing);
    }

    public boolean isAnimating() {
        return isDragging();
    }

    public float getDistance() {
        return currentOffset();
    }

    // The pull's progress is measured against the threshold.
    public float getViewportSize() {
        return threshold.getFloatValue();
    }
}
