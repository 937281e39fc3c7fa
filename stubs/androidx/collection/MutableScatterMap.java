// Stands in for androidx.collection's MutableScatterMap, with the library's layout: an
// open-addressed table probed in groups of eight slots. Its fields keep the shrunk names the
// library's lowered loops in the app read directly: a the metadata (one byte a slot, packed
// eight to a long: 0x80 empty, 0xFF the sentinel after the last slot, else the low seven bits of
// the key's hash), b the keys, c the values, d the capacity (a power of two less one, used as the
// index mask). keys and values are the same arrays as b and c. Its methods: a() clear, e(key) get,
// i(key, value) set, and the internal findInsertIndex under its short name d: the key's index when
// present, else the bitwise inverse of the index where the caller then writes the key and value.
package androidx.collection;

import java.util.Arrays;
import java.util.Objects;

public final class MutableScatterMap<K, V> {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final long BITMASK_MSB = 0x8080808080808080L;
    private static final long BITMASK_LSB = 0x0101010101010101L;
    private static final int EMPTY = 0x80;
    private static final int SENTINEL = 0xFF;
    private static final int GROUP_WIDTH = 8;
    private static final int CLONED_METADATA_COUNT = GROUP_WIDTH - 1;

    public long[] a;
    public Object[] b;
    public Object[] c;
    public int d;
    public Object[] keys;
    public Object[] values;
    private int size;
    private int growthLimit;

    public MutableScatterMap() {
        this(6);
    }

    public MutableScatterMap(int initialCapacity) {
        initializeStorage(normalizeCapacity(Math.max(7, initialCapacity * 8 / 7 + 1)));
    }

    private static int normalizeCapacity(int n) {
        return n > 0 ? (0xFFFFFFFF >>> Integer.numberOfLeadingZeros(n)) : 0;
    }

    private static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    private void initializeStorage(int capacity) {
        d = capacity;
        a = new long[(capacity + 1 + CLONED_METADATA_COUNT + 7) >> 3];
        Arrays.fill(a, ALL_EMPTY);
        writeRawMetadata(capacity, SENTINEL);
        b = keys = new Object[capacity];
        c = values = new Object[capacity];
        size = 0;
        growthLimit = loadedCapacity(capacity) - size;
    }

    private void writeRawMetadata(int index, long value) {
        int i = index >> 3;
        int shift = (index & 7) << 3;
        a[i] = (a[i] & ~(0xFFL << shift)) | (value << shift);
    }

    // A slot's byte is written twice when it is one of the first seven: again after the sentinel,
    // so a group read near the end sees the start of the table.
    private void writeMetadata(int index, long value) {
        writeRawMetadata(index, value);
        int cloned = ((index - CLONED_METADATA_COUNT) & d) + (CLONED_METADATA_COUNT & d);
        writeRawMetadata(cloned, value);
    }

    private static int hash(Object key) {
        int hash = (key == null ? 0 : key.hashCode()) * -862048943;
        return hash ^ (hash << 16);
    }

    private long group(int index) {
        int i = index >> 3;
        int shift = (index & 7) << 3;
        return (a[i] >>> shift) | ((a[i + 1] << (64 - shift)) & (-((long) shift) >> 63));
    }

    private int findKeyIndex(Object key) {
        int hash = hash(key);
        long hash2 = hash & 0x7F;
        int probeIndex = (hash >>> 7) & d;
        int probeOffset = 0;
        while (true) {
            long g = group(probeIndex);
            long match = g ^ (hash2 * BITMASK_LSB);
            long m = (match - BITMASK_LSB) & ~match & BITMASK_MSB;
            while (m != 0) {
                int index = (probeIndex + (Long.numberOfTrailingZeros(m) >> 3)) & d;
                if (Objects.equals(b[index], key)) {
                    return index;
                }
                m &= m - 1;
            }
            if ((g & (~g << 6) & BITMASK_MSB) != 0) {
                return -1;
            }
            probeOffset += GROUP_WIDTH;
            probeIndex = (probeIndex + probeOffset) & d;
        }
    }

    // The first empty slot along the key's probe sequence; the table always keeps one.
    private int findFirstAvailableSlot(int hash1) {
        int probeIndex = hash1 & d;
        int probeOffset = 0;
        while (true) {
            long g = group(probeIndex);
            long m = g & (~g << 7) & BITMASK_MSB;
            if (m != 0) {
                return (probeIndex + (Long.numberOfTrailingZeros(m) >> 3)) & d;
            }
            probeOffset += GROUP_WIDTH;
            probeIndex = (probeIndex + probeOffset) & d;
        }
    }

    /** findInsertIndex: the key's index, or the inverse of the index the key is to be put at. */
    public int d(Object key) {
        int found = findKeyIndex(key);
        if (found >= 0) {
            return found;
        }
        if (growthLimit == 0) {
            grow();
        }
        int hash = hash(key);
        int index = findFirstAvailableSlot(hash >>> 7);
        size++;
        growthLimit--;
        writeMetadata(index, hash & 0x7F);
        return ~index;
    }

    private void grow() {
        Object[] oldKeys = b;
        Object[] oldValues = c;
        long[] oldMetadata = a;
        int oldCapacity = d;
        int oldSize = size;
        initializeStorage(normalizeCapacity(oldCapacity * 2 + 1));
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0x80) == 0) {
                int hash = hash(oldKeys[i]);
                int index = findFirstAvailableSlot(hash >>> 7);
                writeMetadata(index, hash & 0x7F);
                b[index] = oldKeys[i];
                c[index] = oldValues[i];
            }
        }
        size = oldSize;
        growthLimit = loadedCapacity(d) - size;
    }

    /** clear. */
    public void a() {
        size = 0;
        Arrays.fill(a, ALL_EMPTY);
        writeRawMetadata(d, SENTINEL);
        Arrays.fill(b, null);
        Arrays.fill(c, null);
        growthLimit = loadedCapacity(d);
    }

    /** get: the key's value, or null when the key is absent. */
    @SuppressWarnings("unchecked")
    public V e(Object key) {
        int index = findKeyIndex(key);
        return index >= 0 ? (V) c[index] : null;
    }

    /** set: puts the value under the key. */
    public void i(K key, V value) {
        int index = d(key);
        if (index < 0) {
            index = ~index;
        }
        b[index] = key;
        c[index] = value;
    }
}
