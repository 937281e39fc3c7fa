// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: a factory pool (FactoryPools.FactoryPool),
// under the name the callers use.
package pools;

import androidx.core.util.Pools.Pool;
import pooling.Pools.Factory;

public final class DigestPool {
    private final Pool<Object> pool;
    private final Factory factory;

    public DigestPool(Pool<Object> pool, Factory factory) {
        this.pool = pool;
        this.factory = factory;
    }

    public Object acquire() {
        Object instance = pool.acquire();
        return instance != null ? instance : factory.create();
    }

    public boolean release(Object instance) {
        return pool.release(instance);
    }
}
