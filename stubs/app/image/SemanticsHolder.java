// Stand-in for a Jetpack Compose node whose state a semantics property exposes (an AAR only), under
// the name its caller uses.
package app.image;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class SemanticsHolder {
    public final ParcelableSnapshotMutableState value;

    public SemanticsHolder(ParcelableSnapshotMutableState value) {
        this.value = value;
    }
}
