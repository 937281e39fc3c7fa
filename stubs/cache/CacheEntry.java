// Stand-in for Jetpack Compose runtime's SnapshotStateObserver.ObservedScopeMap (an AAR only), under
// the name its caller uses: the scope being observed now, its token, its read set, and every
// scope's read set by scope.
package cache;

import collections.ObserverSet;

import java.util.HashMap;
import java.util.Map;

public final class CacheEntry {
    public Object key;
    public int id = -1;
    public ObserverSet observers;
    public final Map<Object, ObserverSet> map = new HashMap<>();

    /** Records that the scope read the value in the pass with this token. */
    public void emit(Object value, int id, Object key, ObserverSet observers) {
        observers.put(value, id);
    }
}
