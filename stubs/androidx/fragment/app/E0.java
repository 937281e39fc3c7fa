// Stand-in for AndroidX Fragment's SpecialEffectsController.Operation (filed by the shrinker under
// this name, served only as an AAR), under the name its callers use: one fragment's pending change
// in its container, complete once the last of its effects has ended.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class E0 {
    public final Fragment c;
    private final List<Object> effects = new ArrayList<>();
    public boolean isComplete;

    public E0(Fragment fragment) {
        this.c = fragment;
    }

    public void addEffect(Object effect) {
        effects.add(effect);
    }

    /** One of this operation's effects has ended. */
    public void c(Object effect) {
        if (effects.remove(effect) && effects.isEmpty()) {
            isComplete = true;
        }
    }
}
