// Stand-in for kotlinx.serialization's internal serializer cache (kotlinx.serialization.internal, not
// visible outside its module): a softly held value set once under a
// lock (MutableSoftReference), under the names the callers use.
package serialcache;

import java.lang.ref.SoftReference;
import kotlin.jvm.functions.Function0;

public final class LazyEntry {
    private volatile SoftReference<Object> reference = new SoftReference<>(null);

    public SoftReference<Object> getReference() {
        return reference;
    }

    public synchronized Object getOrSet(Function0<?> factory) {
        Object value = reference.get();
        if (value != null) {
            return value;
        }
        value = factory.invoke();
        reference = new SoftReference<>(value);
        return value;
    }
}
