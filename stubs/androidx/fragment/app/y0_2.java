// Stand-in for the diff callback of AndroidX's AsyncListDiffer (an anonymous class that the shrinker
// filed under this name), under the name its callers use: the old list, the new list and the differ
// whose item callback compares them.
package androidx.fragment.app;

import java.util.List;

public final class y0_2 {
    public final List c;
    public final List d;
    public final Object f;

    public y0_2(List oldList, List newList, Object differ) {
        this.c = oldList;
        this.d = newList;
        this.f = differ;
    }
}
