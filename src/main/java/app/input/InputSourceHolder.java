/*
 * Holds the current InputSource in Compose snapshot state, created from an int code.
 */
package app.input;

import androidx.compose.runtime.SnapshotMutationPolicyKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class InputSourceHolder implements InputSourceProvider {
    public final ParcelableSnapshotMutableState state;

    public InputSourceHolder(int initialValue) {
        // Under structural equality, writing an InputSource with the same value does not count as
        // a change, since equals compares only the value.
        this.state = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new InputSource(initialValue), SnapshotMutationPolicyKt.structuralEqualityPolicy());
    }
}
