// Stands in for the Jetpack Compose node that keeps a packed position in a snapshot state, under the
// name its caller uses.
package app.values;

import androidx.compose.runtime.MutableState;

public final class ValueOwner {
    public final MutableState state;

    public ValueOwner(MutableState state) {
        this.state = state;
    }
}
