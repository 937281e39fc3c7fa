// Stands in for Jetpack Compose ui's LayoutNodeSubcompositionsState: the slots a subcompose
// layout composed in its last post-lookahead pass. Slots at index activeCount and past it were
// not used by that pass, so their precomposed handles are disposed. The library names the two
// fields postLookaheadComposedSlotIds and postLookaheadCurrentIndex; the app's lowered copy of
// the disposal step reads them under these names.
package androidx.compose.ui.layout;

import androidx.compose.runtime.collection.MutableVector;

public final class LayoutNodeSubcompositionsState {
    public final MutableVector<Object> keyMap = new MutableVector<>(new Object[16]);
    public int activeCount;
}
