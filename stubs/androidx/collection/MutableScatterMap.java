// Stands in for androidx.collection's MutableScatterMap: an open-addressed map whose keys and
// values sit at the same index of two arrays. The library's lowered loops in the app read the
// arrays directly and ask for a key's index with the internal findInsertIndex, under its short
// name d: the key's index when present, else the bitwise inverse of a free index, where the caller
// then writes the key and the value.
package androidx.collection;

import java.util.Objects;

public final class MutableScatterMap<K, V> {
    public Object[] keys;
    public Object[] values;
    private boolean[] used;
    private int size;

    public MutableScatterMap() {
        this(6);
    }

    public MutableScatterMap(int initialCapacity) {
        int capacity = Math.max(8, Integer.highestOneBit(Math.max(1, initialCapacity) * 2 - 1) * 2);
        keys = new Object[capacity];
        values = new Object[capacity];
        used = new boolean[capacity];
    }

    private int slotOf(Object key) {
        int mask = keys.length - 1;
        int index = (key == null ? 0 : key.hashCode() * 0x9E3779B9) & mask;
        while (used[index] && !Objects.equals(keys[index], key)) {
            index = (index + 1) & mask;
        }
        return index;
    }

    /** findInsertIndex: the key's index, or the inverse of the index the key is to be put at. */
    public int d(Object key) {
        int index = slotOf(key);
        if (used[index]) {
            return index;
        }
        // A free slot is handed out only with room for one more, so a probe always ends.
        if ((size + 1) * 4 > keys.length * 3) {
            grow();
            index = slotOf(key);
        }
        used[index] = true;
        size++;
        return ~index;
    }

    private void grow() {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        boolean[] oldUsed = used;
        keys = new Object[oldKeys.length * 2];
        values = new Object[oldKeys.length * 2];
        used = new boolean[oldKeys.length * 2];
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldUsed[i]) {
                int index = slotOf(oldKeys[i]);
                used[index] = true;
                keys[index] = oldKeys[i];
                values[index] = oldValues[i];
            }
        }
    }
}
