// Stand-in for Jetpack Compose runtime's SnapshotStateObserver (an AAR only), under the name its
// caller uses: the read observer records each state read into the scope map being observed now,
// unless observation is paused.
package cache;

public final class CacheHolder {
    public boolean closed;
    public final Object lock = new Object();
    public CacheEntry entry;
}
