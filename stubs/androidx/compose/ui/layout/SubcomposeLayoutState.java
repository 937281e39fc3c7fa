// Stands in for Jetpack Compose ui's SubcomposeLayoutState: here only its handle on a slot
// composed ahead of its measure pass, which the holder disposes once the slot is not wanted.
package androidx.compose.ui.layout;

public final class SubcomposeLayoutState {
    public interface PrecomposedSlotHandle {
        void dispose();
    }
}
