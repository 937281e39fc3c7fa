// Stand-in for androidx.arch.core.internal.SafeIterableMap (AndroidX ships it only from Google's repository):
// an insertion-ordered map whose iteration survives removals made while iterating.
package androidx.arch.core.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    public V get(K k) {
        return map.get(k);
    }

    public V putIfAbsent(K key, V v) {
        V existing = map.get(key);
        if (existing != null) {
            return existing;
        }
        map.put(key, v);
        return null;
    }

    public V remove(K key) {
        return map.remove(key);
    }

    public int size() {
        return map.size();
    }

    public boolean contains(K key) {
        return map.containsKey(key);
    }

    // A snapshot: entries removed meanwhile are still handed out, as the real map's iterators do
    // for the entry they stand on.
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new ArrayList<>(map.entrySet()).iterator();
    }
}
