// Stand-in for androidx.collection (androidx.collection:collection), served only as an AAR here: the
// small map the library keeps in arrays, over the simple array map.
package androidx.collection;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
    public ArrayMap() {
    }

    /** The capacity is only a hint to the library; the simple map here grows as it needs. */
    public ArrayMap(int capacity) {
    }
}
