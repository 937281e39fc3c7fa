// Stands in for Jetpack Compose Material's PullRefreshState, under the name its caller uses: how
// far the user has pulled, the threshold that triggers a refresh, and where the indicator shows.
package Q;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

public final class OverscrollState {
    // A pull moves the indicator half as far as the finger, as the library's DragMultiplier does.
    private static final float DRAG_MULTIPLIER = 0.5F;

    public final ParcelableSnapshotMutableFloatState rawOffset = new ParcelableSnapshotMutableFloatState(0.0F);
    public final ParcelableSnapshotMutableFloatState threshold;
    public final ParcelableSnapshotMutableFloatState displayedOffset = new ParcelableSnapshotMutableFloatState(0.0F);
    private final boolean refreshing;

    public OverscrollState(float threshold, boolean refreshing) {
        this.threshold = new ParcelableSnapshotMutableFloatState(threshold);
        this.refreshing = refreshing;
    }

    // While refreshing, the indicator rests where the refresh holds it and pulls are ignored.
    public boolean isAnimating() {
        return refreshing;
    }

    public float getDistance() {
        return rawOffset.getFloatValue() * DRAG_MULTIPLIER;
    }

    // The pull's progress is measured against the threshold.
    public float getViewportSize() {
        return threshold.getFloatValue();
    }
}
