// Stands in for androidx.collection's MutableScatterSet (see ScatterSet for the slot layout).
package androidx.collection;

import java.util.Arrays;

public final class MutableScatterSet<E> extends ScatterSet<E> {
    public MutableScatterSet() {
        this(6);
    }

    public MutableScatterSet(int initialCapacity) {
        super(capacityFor(initialCapacity));
    }

    private static int capacityFor(int wanted) {
        int capacity = 7;
        while (capacity < wanted) {
            capacity = capacity * 2 + 1;
        }
        return capacity;
    }

    public boolean add(E element) {
        if (findIndex(element) >= 0) {
            return false;
        }
        if (size == capacity) {
            Object[] old = elements;
            int oldCapacity = capacity;
            long[] oldMetadata = metadata;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (((int) (oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xff) < EMPTY) {
                    put(old[i]);
                }
            }
        }
        put(element);
        return true;
    }

    private void put(Object element) {
        // Fills the first empty slot counting from index 0, whereas the library probes from a slot
        // chosen by the hash.
        for (int i = 0; i < capacity; i++) {
            if (readControl(i) >= EMPTY) {
                elements[i] = element;
                writeControl(i, (element == null ? 0 : element.hashCode()) & 0x7f);
                size++;
                return;
            }
        }
    }

    public boolean remove(E element) {
        int index = findIndex(element);
        if (index < 0) {
            return false;
        }
        elements[index] = null;
        // The library marks a removed slot as deleted rather than empty.
        writeControl(index, EMPTY);
        size--;
        return true;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY_GROUP);
        writeControl(capacity, SENTINEL);
        size = 0;
    }
}
