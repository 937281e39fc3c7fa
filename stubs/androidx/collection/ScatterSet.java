// Stands in for androidx.collection's ScatterSet: an open-addressed set whose slots are described
// by one control byte each, eight to a long in metadata (a full slot's byte is under 0x80, an
// empty one 0x80, the sentinel after the last slot 0xFF), with the elements at the same index.
// The library's lowered loops in the app walk metadata and elements directly, so the layout is
// the library's: capacity 2^n - 1 slots, metadata long enough that its next-to-last long is the
// last group read.
package androidx.collection;

import java.util.Arrays;
import java.util.Objects;

public abstract class ScatterSet<E> {
    static final long EMPTY_GROUP = 0x8080808080808080L;
    static final int EMPTY = 0x80;
    static final int SENTINEL = 0xFF;

    public long[] metadata;
    public Object[] elements;
    int capacity;
    int size;

    ScatterSet(int capacity) {
        init(capacity);
    }

    final void init(int capacity) {
        this.capacity = capacity;
        elements = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
        writeControl(capacity, SENTINEL);
        size = 0;
    }

    final int readControl(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xff;
    }

    final void writeControl(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xffL << shift)) | ((long) value << shift);
    }

    final int findIndex(Object element) {
        for (int i = 0; i < capacity; i++) {
            if (readControl(i) < EMPTY && Objects.equals(elements[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public final int getSize() {
        return size;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }

    public final boolean contains(E element) {
        return findIndex(element) >= 0;
    }
}
