// Stands in for the Kotlin standard library's internal SafePublicationLazyImpl (what
// lazy(LazyThreadSafetyMode.PUBLICATION) makes), under the name its callers use, with the two
// fields they set: several threads may run the initializer at once, but the first value stored
// is the one every reader gets.
package app.lazy;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class PublishedLazy<T> implements Lazy<T>, Serializable {
    private static final AtomicReferenceFieldUpdater<PublishedLazy, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(PublishedLazy.class, Object.class, "value");

    public volatile Function0<? extends T> initializer;
    public volatile Object value = UninitializedValue.INSTANCE;

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        if (current != UninitializedValue.INSTANCE) {
            return (T) current;
        }
        Function0<? extends T> initializerValue = initializer;
        // A null initializer means another thread has already stored the value.
        if (initializerValue != null) {
            T computed = initializerValue.invoke();
            if (VALUE.compareAndSet(this, UninitializedValue.INSTANCE, computed)) {
                initializer = null;
                return computed;
            }
        }
        return (T) value;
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
