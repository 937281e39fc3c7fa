// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: its factory pools (FactoryPools), whose
// pools make a new instance when none is free, under the names the callers use.
package pooling;

import androidx.core.util.Pools.SynchronizedPool;
import pools.DigestPool;

public final class Pools {
    private Pools() {
    }

    /** Makes an instance when the pool has none free. */
    public interface Factory {
        Object create();
    }

    /** A pool shared between threads that keeps up to size released instances. */
    public static DigestPool threadSafe(int size, Factory factory) {
        return new DigestPool(new SynchronizedPool<>(size), factory);
    }
}
