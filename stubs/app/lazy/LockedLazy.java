// Stands in for the Kotlin standard library's internal SynchronizedLazyImpl (what
// lazy(LazyThreadSafetyMode.SYNCHRONIZED) makes), under the name its callers use: the initializer
// runs once, under the lazy's own lock, and is dropped after it ran.
package app.lazy;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LockedLazy<T> implements Lazy<T>, Serializable {
    private Function0<? extends T> initializer;
    private volatile Object value = UninitializedValue.INSTANCE;

    public LockedLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object first = value;
        if (first != UninitializedValue.INSTANCE) {
            return (T) first;
        }
        synchronized (this) {
            Object second = value;
            if (second != UninitializedValue.INSTANCE) {
                return (T) second;
            }
            T computed = initializer.invoke();
            value = computed;
            initializer = null;
            return computed;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
