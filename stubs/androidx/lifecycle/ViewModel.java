// Stand-in for androidx.lifecycle.ViewModel (AndroidX ships it only from Google's repository).
package androidx.lifecycle;

import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class ViewModel {
    private final Map<String, AutoCloseable> keyToCloseables = new LinkedHashMap<>();
    private final Set<AutoCloseable> closeables = new LinkedHashSet<>();
    private volatile boolean cleared = false;

    public ViewModel() {}

    public ViewModel(AutoCloseable... closeables) {
        for (AutoCloseable c : closeables) {
            this.closeables.add(c);
        }
    }

    protected void onCleared() {}

    // Called by the store when its owner goes away for good.
    public final void clear() {
        // In this stub clear is public, so any caller can close the view model's closeables and
        // run onCleared; in AndroidX it is not part of the public API.
        cleared = true;
        synchronized (keyToCloseables) {
            for (AutoCloseable c : keyToCloseables.values()) {
                closeWithRuntimeException(c);
            }
            for (AutoCloseable c : closeables) {
                closeWithRuntimeException(c);
            }
            closeables.clear();
        }
        onCleared();
    }

    public void addCloseable(String key, AutoCloseable closeable) {
        if (cleared) {
            closeWithRuntimeException(closeable);
            return;
        }
        AutoCloseable old;
        synchronized (keyToCloseables) {
            old = keyToCloseables.put(key, closeable);
        }
        if (old != null && old != closeable) {
            closeWithRuntimeException(old);
        }
    }

    public void addCloseable(AutoCloseable closeable) {
        if (cleared) {
            closeWithRuntimeException(closeable);
            return;
        }
        synchronized (keyToCloseables) {
            closeables.add(closeable);
        }
    }

    public void addCloseable(Closeable closeable) {
        addCloseable((AutoCloseable) closeable);
    }

    @SuppressWarnings("unchecked")
    public <T extends AutoCloseable> T getCloseable(String key) {
        synchronized (keyToCloseables) {
            return (T) keyToCloseables.get(key);
        }
    }

    private static void closeWithRuntimeException(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
