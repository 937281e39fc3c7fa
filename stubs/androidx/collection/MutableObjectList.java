// Stands in for androidx.collection's MutableObjectList: a growable list of objects (the members
// the app calls).
package androidx.collection;

import java.util.ArrayList;
import java.util.Objects;

public final class MutableObjectList<E> {
    private final ArrayList<E> items = new ArrayList<>();

    public MutableObjectList() {
    }

    public MutableObjectList(int initialCapacity) {
        items.ensureCapacity(initialCapacity);
    }

    public int getSize() {
        return items.size();
    }

    public boolean add(E element) {
        return items.add(element);
    }

    public boolean contains(E element) {
        for (E item : items) {
            if (Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    public E get(int index) {
        return items.get(index);
    }

    public void clear() {
        items.clear();
    }
}
