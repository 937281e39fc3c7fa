// Stand-in for androidx.collection.LongSparseArray (AndroidX collection, served here only through
// AARs): values by long key, kept in key order.
package androidx.collection;

import java.util.TreeMap;

public class LongSparseArray<E> {
    private final TreeMap<Long, E> values = new TreeMap<>();

    public LongSparseArray() {
    }

    public LongSparseArray(int initialCapacity) {
    }

    public E get(long key) {
        return values.get(key);
    }

    public void put(long key, E value) {
        values.put(key, value);
    }

    public void remove(long key) {
        values.remove(key);
    }

    public int size() {
        return values.size();
    }

    public void clear() {
        values.clear();
    }
}
