// Stand-in for androidx.collection (androidx.collection:collection), served only as an AAR here: the
// small map the library keeps in arrays, over the simple array map.
package androidx.collection;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
    public ArrayMap() {
    }

    /** The capacity is only a hint to the library; the simple map here grows as it needs. */
    public ArrayMap(int capacity) {
    }

    public java.util.Set<K> keySet() {
        return new KeySet();
    }

    /** The live view of the map's keys; `map` is the map it reads. */
    public final class KeySet extends AbstractSet<K> {
        public final ArrayMap<K, V> map = ArrayMap.this;

        @Override
        public Iterator<K> iterator() {
            return new Iterator<K>() {
                private int index;

                @Override
                public boolean hasNext() {
                    return index < map.size();
                }

                @Override
                public K next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    return map.keyAt(index++);
                }

                @Override
                public void remove() {
                    map.removeAt(--index);
                }
            };
        }

        @Override
        public int size() {
            return map.size();
        }

        @Override
        public boolean contains(Object key) {
            return map.indexOfKey(key) >= 0;
        }
    }
}
