// Stands in for Jetpack Compose UI's InputMethodSession: the input connections one text input
// session has handed out, held weakly, and what runs once the last of them is closed.
package androidx.compose.ui.platform;

import androidx.compose.runtime.collection.MutableVector;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InputMethodSession {
    public final MutableVector<WeakReference<NullableInputConnectionWrapperApi21>> connections =
            new MutableVector<>(new WeakReference[16]);
    public final Function0<Unit> onAllConnectionsClosed;

    public InputMethodSession(Function0<Unit> onAllConnectionsClosed) {
        this.onAllConnectionsClosed = onAllConnectionsClosed;
    }
}
