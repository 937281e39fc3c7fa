// Stand-in for androidx.collection's MutableObjectIntMap (an AAR only in the version Compose uses),
// under the name its caller uses: the values one scope read, each with the token of the pass that
// read it last.
package collections;

import java.util.HashMap;
import java.util.Map;

public final class ObserverSet {
    private final Map<Object, Integer> tokens = new HashMap<>();

    /** Returns the token stored before, or -1 when the value was not there. */
    public int put(Object value, int token) {
        Integer previous = tokens.put(value, token);
        return previous == null ? -1 : previous;
    }
}
