package app.input;

import V.Q_2;
import V.d_2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class InputSourceHolder implements InputSourceProvider {
    public final ParcelableSnapshotMutableState state;

    public InputSourceHolder(int initialValue) {
        // The snapshot state starts as InputSource(initialValue), built with Q_2.f as the second
        // argument.
        this.state = d_2.M(new InputSource(initialValue), Q_2.f);
    }
}
