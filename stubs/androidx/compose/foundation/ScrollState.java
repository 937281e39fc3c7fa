// Stands in for Jetpack Compose foundation's ScrollState: the scroll position of a scrollable
// container, a whole number of pixels up to the largest the content allows, in snapshot state.
// The sub-pixel part of each delta waits in the accumulator for the next.
package androidx.compose.foundation;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class ScrollState implements app.lambda2.StateHolder {
    public final ParcelableSnapshotMutableIntState value;
    public final ParcelableSnapshotMutableIntState maxValue = new ParcelableSnapshotMutableIntState(Integer.MAX_VALUE);
    public float accumulator;

    public ScrollState(int initial) {
        value = new ParcelableSnapshotMutableIntState(initial);
    }
}
