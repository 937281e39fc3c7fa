// Stands in for androidx.collection's MutableIntSet: a set of ints kept without boxing them.
package androidx.collection;

import java.util.Arrays;

public final class MutableIntSet {
    private int[] elements;
    private int size;

    public MutableIntSet(int initialCapacity) {
        elements = new int[Math.max(initialCapacity, 1)];
    }

    public boolean contains(int element) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == element) {
                return true;
            }
        }
        return false;
    }

    /** Adds the element unless it is there already; true when the set changed. */
    public boolean add(int element) {
        if (contains(element)) {
            return false;
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        return true;
    }

    /** Removes the element if it is there; true when the set changed. */
    public boolean remove(int element) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == element) {
                elements[i] = elements[--size];
                return true;
            }
        }
        return false;
    }

    public int getSize() {
        return size;
    }
}
