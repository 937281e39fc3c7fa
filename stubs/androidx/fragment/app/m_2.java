// Stand-in for AndroidX Fragment's DefaultSpecialEffectsController.TransitionEffect (filed by the
// shrinker under this name, served only as an AAR), under the name its callers use: the
// transitions between the fragments leaving and entering a container, with their shared elements.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public final class m_2 {
    /** The entering fragment's shared element views. */
    public final ArrayList<View> n;
    /** Whether the change pops the back stack, which swaps whose callback is told. */
    public final boolean o;

    public m_2(ArrayList<View> sharedElements, boolean isPop) {
        this.n = sharedElements;
        this.o = isPop;
    }
}
