// Stand-in for androidx.collection (androidx.collection:collection), served only as an AAR here: the
// small map that the library keeps in arrays; a hash map keeps the same entries.
package androidx.collection;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {
    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(Math.max(capacity, 1));
    }
}
